/*
 * Checks the mod's renderers for vanilla-style mobs through a table of expected texture, render
 * type, shadow radius and y scale, one row per entity type. Further tests check the pig's texture
 * swap after m_6469_ and the villager's size and shadow after m_6863_(true). A last test checks
 * that the illager passes both hand items, in order, to ItemRenderer.DRAWN.
 */
package net.jallazo.jallazo.render;

import static net.jallazo.jallazo.render.GeoEntityRenderersTest.draw;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.client.CustomCowRenderer;
import net.jallazo.jallazo.entity.client.CustomPigRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomCreeperRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomIllagerRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomIronGolemRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomVillagerRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomZombieRenderer;
import net.jallazo.jallazo.entity.custom.CustomPig;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIllager;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomVillager;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class MobRenderersTest {
    private final Launcher.World world = TestHost.world();
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

    @Test
    void eachRendererDrawsItsTextureWithItsShadowAndScale() {
        // Columns are renderer, registry entry, texture id as namespace:path, shadow radius and y
        // scale. Only the villager row uses a mod texture and a scale other than 1 (0.9375, that
        // is 15/16).
        Object[][] rows = {
                {new CustomCowRenderer(context), ModEntityTypes.CUSTOMCOW, "minecraft:textures/entity/cow/cow.png", 0.7F, 1.0F},
                {new CustomPigRenderer(context), ModEntityTypes.CUSTOMPIG, "minecraft:textures/entity/pig/pig.png", 0.7F, 1.0F},
                {new CustomCreeperRenderer(context), ModEntityTypes.CUSTOMCREEPER, "minecraft:textures/entity/creeper/creeper.png", 0.5F, 1.0F},
                {new CustomIronGolemRenderer(context), ModEntityTypes.MODIRONGOLEM, "minecraft:textures/entity/iron_golem/iron_golem.png", 0.7F, 1.0F},
                {new CustomZombieRenderer(context), ModEntityTypes.CUSTOMZOMBIE, "minecraft:textures/entity/zombie/zombie.png", 0.5F, 1.0F},
                {new CustomIllagerRenderer(context), ModEntityTypes.CUSTOMILLAGER, "minecraft:textures/entity/illager/pillager.png", 0.5F, 1.0F},
                {new CustomVillagerRenderer(context), ModEntityTypes.CUSTOMVILLAGER,
                        "jallazo:textures/entity/animation/red_eye_mobs/default_villager.png", 0.5F, 0.9375F}};
        for (Object[] row : rows) {
            // Each row spawns a fresh entity of its type, unwrapped from the RegistryObject, and
            // draws it once.
            EntityRenderer.Drawn drawn = draw((EntityRenderer<?>) row[0], TestHost.spawn(world, (EntityType<?>) ((RegistryObject<?>) row[1]).get()));
            assertEquals(row[2], drawn.texture().toString());
            // Every row expects the entity_cutout_no_cull render type, and the texture string is
            // passed as the failure message so it names the row that failed.
            assertEquals("entity_cutout_no_cull", drawn.renderType().name(), (String) row[2]);
            // This float overload compares the shadow radius exactly, with no delta.
            assertEquals((float) row[3], drawn.shadowRadius(), (String) row[2]);
            assertEquals((float) row[4], drawn.pose().scaleY(), 1e-6, (String) row[2]);
        }
    }

    @Test
    void aHurtPigTurnsRedEyedAndABabyVillagerIsDrawnAtHalfSizeWithASmallerShadow() {
        CustomPig pig = TestHost.spawn(world, ModEntityTypes.CUSTOMPIG.get());
        // After m_6469_ with f_19318_ and 1.0, the pig's texture switches from the vanilla pig.png
        // in the table to the mod's red-eye pig texture.
        pig.m_6469_(DamageSource.f_19318_, 1.0F);
        assertEquals("jallazo:textures/entity/animation/red_eye_mobs/pig.png", draw(new CustomPigRenderer(context), pig).texture().toString());

        CustomVillagerRenderer renderer = new CustomVillagerRenderer(context);
        CustomVillager baby = TestHost.spawn(world, ModEntityTypes.CUSTOMVILLAGER.get());
        baby.m_6863_(true);
        EntityRenderer.Drawn drawn = draw(renderer, baby);
        // 0.46875 is the villager's 0.9375 scale halved; scaleX is read here, while the table test
        // reads scaleY.
        assertEquals(0.46875F, drawn.pose().scaleX(), 1e-6);
        // The shadow is halved as well, from 0.5 to 0.25.
        assertEquals(0.25F, drawn.shadowRadius());
        // The same renderer instance then draws an adult villager with a 0.5 shadow, so the baby's
        // smaller shadow must not stay on the renderer.
        assertEquals(0.5F, draw(renderer, TestHost.spawn(world, ModEntityTypes.CUSTOMVILLAGER.get())).shadowRadius());
    }

    @Test
    void theIllagerDrawsWhatItHoldsInItsHands() {
        CustomIllager illager = TestHost.spawn(world, ModEntityTypes.CUSTOMILLAGER.get());
        ItemStack sword = new ItemStack(ModItems.SPIDER_SWORD.get());
        ItemStack ball = new ItemStack(ModItems.EIGHT_BALL.get());
        illager.m_8061_(EquipmentSlot.MAINHAND, sword);
        illager.m_8061_(EquipmentSlot.OFFHAND, ball);
        ItemRenderer.DRAWN.clear();
        draw(new CustomIllagerRenderer(context), illager);
        // The main-hand stack must be recorded first with THIRD_PERSON_RIGHT_HAND, then the
        // off-hand stack with THIRD_PERSON_LEFT_HAND.
        assertEquals(List.of(sword, ball), ItemRenderer.DRAWN.stream().map(ItemRenderer.DrawnItem::stack).toList());
        assertEquals(List.of(ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND),
                ItemRenderer.DRAWN.stream().map(ItemRenderer.DrawnItem::transformType).toList());
    }
}
