/*
 * Renders the mod's animated blocks, block items and pig armour once each through the test host,
 * then reads the renderer's lastFrame to check the texture, model, animation and render type
 * chosen. Block tests place a state at pos and render the block entity found there; item tests
 * take the renderer from IClientItemExtensions.
 */
package net.jallazo.jallazo.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.block.ModBlocks;
import net.jallazo.jallazo.block.custom.DirtyQuartzBlock;
import net.jallazo.jallazo.block.entity.AnimatedBlockEntity;
import net.jallazo.jallazo.block.entity.DirtyQuartzBlockEntity;
import net.jallazo.jallazo.block.entity.client.AnimatedBlockRenderer;
import net.jallazo.jallazo.block.entity.client.DirtyQuartzBlockRenderer;
import net.jallazo.jallazo.entity.client.armor.PigArmorRenderer;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

import com.mojang.blaze3d.vertex.PoseStack;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

class BlockItemArmorRenderersTest {
    private final Launcher.World world = TestHost.world();
    private final Level level = world.level();
    private final BlockPos pos = new BlockPos(0, 1, 0);

    private static String path(IGeoRenderer.Frame frame) {
        // Keeps only the file name after the last slash, so a texture ending in "/1_alt.png" gives
        // "1_alt.png"; with no slash, lastIndexOf gives -1 and the whole string is kept.
        return frame.texture().toString().substring(frame.texture().toString().lastIndexOf('/') + 1);
    }

    @Test
    void dirtyQuartzTextureFollowsDirtinessAndVariant() {
        level.m_7731_(pos, ModBlocks.DIRTY_QUARTZ_BLOCK.get().m_49966_(), 3);
        // Placing the block with flag 3 creates the DirtyQuartzBlockEntity that the cast here
        // expects.
        DirtyQuartzBlockEntity blockEntity = (DirtyQuartzBlockEntity) level.m_7702_(pos);
        DirtyQuartzBlockRenderer renderer = new DirtyQuartzBlockRenderer(new BlockEntityRendererProvider.Context());
        // Indexed by dirtiness with variant 1: only dirtiness 1 and 2 use the _alt files, and
        // dirtiness 5 reuses 4.png.
        String[] expected = {"0.png", "1_alt.png", "2_alt.png", "3.png", "4.png", "4.png"};
        blockEntity.variant = 1;
        for (int dirtiness = 0; dirtiness <= 5; dirtiness++) {
            // The same block-entity object is rendered each time, so the changing texture must
            // come from the DIRTINESS value in the level's block state.
            level.m_7731_(pos, level.m_8055_(pos).m_61124_(DirtyQuartzBlock.DIRTINESS, dirtiness), 3);
            renderer.m_6922_(blockEntity, 0.0F, new PoseStack(), null, 0, 0);
            assertEquals(expected[dirtiness], path(renderer.lastFrame));
        }
        blockEntity.variant = 0;
        level.m_7731_(pos, level.m_8055_(pos).m_61124_(DirtyQuartzBlock.DIRTINESS, 2), 3);
        renderer.m_6922_(blockEntity, 0.0F, new PoseStack(), null, 0, 0);
        // With variant 0, dirtiness 2 uses the plain 2.png instead of 2_alt.png.
        assertEquals("2.png", path(renderer.lastFrame));
        assertEquals("entity_translucent", renderer.lastFrame.renderType().name());
        assertEquals("jallazo:geo/dirty_quartz_block.geo.json", renderer.lastFrame.model().toString());
    }

    @Test
    void animatedBlockRendererPlaysTheIdleAnimation() {
        // Placing the MUSHROOM block must produce an AnimatedBlockEntity at pos.
        level.m_7731_(pos, ModBlocks.MUSHROOM.get().m_49966_(), 3);
        AnimatedBlockRenderer renderer = new AnimatedBlockRenderer(new BlockEntityRendererProvider.Context());
        renderer.m_6922_((AnimatedBlockEntity) level.m_7702_(pos), 0.0F, new PoseStack(), null, 0, 0);
        assertEquals("jallazo:textures/block/animated_block.png", renderer.lastFrame.texture().toString());
        // The block entity's animation data is keyed by pos.hashCode().
        assertEquals("animation.model.idle", ((IAnimatable) level.m_7702_(pos)).getFactory()
                .getOrCreateAnimationData(pos.hashCode()).getAnimationControllers().get("controller").getCurrentAnimation().animationName());
    }

    @Test
    void animatedBlockItemsAreDrawnByTheirOwnRenderers() {
        // Each row holds an item id, the expected model and the expected texture file name; the
        // dirty quartz item shows the dirtiness-0 texture.
        String[][] expected = {
                {"animated_block", "jallazo:geo/animated_block.geo.json", "animated_block.png"},
                {"second_animated_block", "jallazo:geo/second_animated_block.geo.json", "second_animated_block.png"},
                {"dirty_quartz_block", "jallazo:geo/dirty_quartz_block.geo.json", "0.png"}};
        for (String[] item : expected) {
            ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", item[0])));
            // Each item supplies its own renderer through IClientItemExtensions, and it is drawn
            // in the GUI transform.
            GeoItemRenderer<?> renderer = (GeoItemRenderer<?>) IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer();
            renderer.m_108829_(stack, ItemTransforms.TransformType.GUI, new PoseStack(), null, 0, 0);
            assertEquals(item[1], renderer.lastFrame.model().toString());
            assertEquals(item[2], path(renderer.lastFrame));
        }
    }

    @Test
    void armourRendererDrawsItsOwnArmour() {
        PigArmorRenderer renderer = new PigArmorRenderer();
        // setCurrentItem returns the renderer, so render is chained on the same object whose
        // lastFrame is read below.
        renderer.setCurrentItem(world.player(), new ItemStack(ModItems.PIG_CHESTPLATE.get()), EquipmentSlot.CHEST)
                .render(0.0F, new PoseStack(), null, 0);
        assertEquals("jallazo:geo/pig_armor.geo.json", renderer.lastFrame.model().toString());
        assertEquals("pig_armor_texture.png", path(renderer.lastFrame));
        // The pig armour uses the shared armor_animation.json rather than a file named after its
        // model.
        assertEquals("jallazo:animations/armor_animation.json", renderer.lastFrame.animation().toString());
    }
}
