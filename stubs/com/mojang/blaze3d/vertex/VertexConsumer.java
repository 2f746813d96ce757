// Stand-in for Mojang's VertexConsumer (the game is not available here): a buffer drawn into.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
