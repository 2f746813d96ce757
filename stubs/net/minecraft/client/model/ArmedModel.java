// Stand-in for Minecraft's ArmedModel (the game is not available here): a model with hands that can hold items.
package net.minecraft.client.model;

public interface ArmedModel {
}
