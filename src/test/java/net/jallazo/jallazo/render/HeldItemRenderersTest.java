/*
 * Checks that the NAThree and Charmander renderers pass their equipped items on to be drawn with
 * the expected stack, transform type, seed, position, scale and rotation. Each test spawns a mob,
 * equips it, clears ItemRenderer.DRAWN and draws through the shared draw helper. It then reads the
 * recorded entries back, comparing positions and scales with assertPose and rotations with
 * assertRotation.
 */
package net.jallazo.jallazo.render;

import static net.jallazo.jallazo.render.GeoEntityRenderersTest.draw;
import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.client.CharmanderRenderer;
import net.jallazo.jallazo.entity.client.NAThreeRenderer;
import net.jallazo.jallazo.entity.custom.CharmanderEntity;
import net.jallazo.jallazo.entity.custom.NAThreeEntity;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import org.junit.jupiter.api.Test;

/**
 * JUnit makes a new instance for each test method by default, so these fields are set up again for
 * every test.
 */
class HeldItemRenderersTest {
    private final Launcher.World world = TestHost.world();
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

    /**
     * Checks the origin to within 1e-5 and the x and z scale to within 1e-6; scaleY is not
     * compared.
     */
    private static void assertPose(double x, double y, double z, float scale, PoseStack.Pose pose) {
        assertEquals(x, pose.x(), 1e-5);
        assertEquals(y, pose.y(), 1e-5);
        assertEquals(z, pose.z(), 1e-5);
        assertEquals(scale, pose.scaleX(), 1e-6);
        assertEquals(scale, pose.scaleZ(), 1e-6);
    }

    /**
     * Compares the four components one by one to within 1e-4, so q and -q fail here even though
     * they describe the same turn.
     */
    private static void assertRotation(Quaternion expected, Quaternion actual) {
        float[] e = {expected.i, expected.j, expected.k, expected.r};
        float[] a = {actual.i, actual.j, actual.k, actual.r};
        for (int n = 0; n < 4; n++) {
            assertEquals(e[n], a[n], 1e-4, expected + " / " + actual);
        }
    }

    @Test
    void naThreeDrawsItsMainHandItemAtTheGhostBoneTurnedWithTheHeadOnceEveryFourteenFrames() {
        NAThreeEntity mob = TestHost.spawn(world, ModEntityTypes.NATHREE.get());
        NAThreeRenderer renderer = new NAThreeRenderer(context);
        // The 20 given to m_146926_ and the 30 stored in f_20885_ show up as the x turn and the y
        // turn in the expected block rotation.
        mob.m_146926_(20.0F);
        mob.f_20885_ = 30.0F;
        // The 0.3 is in radians, since the expected rotation converts it with Math.toDegrees; it
        // is set on the model that the renderer's own provider returns, so the draw has to read
        // this bone.
        renderer.getGeoModelProvider().getModel(new ResourceLocation("jallazo", "geo/nathree.geo.json"))
                .getBone("ghost_item").get().setRotationZ(0.3F);

        ItemStack block = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", "jumpy_block")));
        ItemStack item = new ItemStack(ModItems.STETHOSCOPE.get());
        // A registry block item and a mod item are both checked because the renderer places them
        // at different origins and scales.
        for (ItemStack held : new ItemStack[]{block, item}) {
            mob.m_8061_(EquipmentSlot.MAINHAND, held);
            // Cleared for each stack so the count covers only that stack's fourteen frames.
            ItemRenderer.DRAWN.clear();
            for (int frame = 0; frame < 14; frame++) {
                draw(renderer, mob);
            }
            // Exactly one of the fourteen draws may record an item.
            assertEquals(1, ItemRenderer.DRAWN.size());
            ItemRenderer.DrawnItem drawn = ItemRenderer.DRAWN.get(0);
            assertEquals(held, drawn.stack());
            assertEquals(ItemTransforms.TransformType.HEAD, drawn.transformType());
            if (held == block) {
                assertPose(0.0D, -0.2D, 0.0D, 0.4F, drawn.pose());
                // Expected turn is y 30°, then x 20°, then z Math.toDegrees(0.3F), about 17.19°;
                // quaternion mul is not commutative, so this order must match the renderer's.
                assertRotation(Vector3f.f_122225_.m_122240_(30.0F).mul(Vector3f.f_122223_.m_122240_(20.0F))
                        .mul(Vector3f.f_122227_.m_122240_((float) Math.toDegrees(0.3F))), drawn.pose().rotation());
            } else {
                // The rotation of the non-block item is not checked.
                assertPose(0.32D, -0.4D, 0.0D, 0.6F, drawn.pose());
            }
        }
    }

    @Test
    void charmanderDrawsItsHeadSlotItemAboveItsOrigin() {
        CharmanderEntity mob = TestHost.spawn(world, ModEntityTypes.CHARMANDER.get());
        CharmanderRenderer renderer = new CharmanderRenderer(context);
        mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.STETHOSCOPE.get()));
        // Cleared once only, so both draws' entries stay in order: index 0 is the stethoscope and
        // index 1 is Items.f_41912_.
        ItemRenderer.DRAWN.clear();
        draw(renderer, mob);
        mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_41912_));
        draw(renderer, mob);

        assertEquals(2, ItemRenderer.DRAWN.size());
        ItemRenderer.DrawnItem item = ItemRenderer.DRAWN.get(0);
        assertEquals(ItemTransforms.TransformType.HEAD, item.transformType());
        // The seed is the mob's m_19879_ value offset by the ordinal of HEAD.
        assertEquals(mob.m_19879_() + ItemTransforms.TransformType.HEAD.ordinal(), item.seed());
        assertPose(0.0D, 0.2D, 0.0D, 0.4F, item.pose());
        assertRotation(Vector3f.f_122225_.m_122240_(45.0F), item.pose().rotation());
        // The second head item gets its own origin and a 0.12 scale, which is far from the
        // stethoscope's 0.4.
        assertPose(-0.35D, 1.55D, -0.1D, 0.12F, ItemRenderer.DRAWN.get(1).pose());
    }
}
