/*
 * Behaves like AnimatedBlockItem but overrides createRenderer, so the client extension draws with
 * a SecondAnimatedBlockItemRenderer.
 */
package net.jallazo.jallazo.item.custom;

import net.jallazo.jallazo.item.SecondAnimatedBlockItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * An animated block item drawn with its own GeckoLib model.
 */
public class SecondAnimatedBlockItem extends AnimatedBlockItem {
    public SecondAnimatedBlockItem(Block block, Item.Properties settings) {
        super(block, settings);
    }

    /**
     * Only the renderer differs; the idle animation is inherited.
     */
    @Override
    protected BlockEntityWithoutLevelRenderer createRenderer() {
        return new SecondAnimatedBlockItemRenderer();
    }
}
