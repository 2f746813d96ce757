/*
 * Checks the mod's GeckoLib entity renderers by spawning each mob in the TestHost world, drawing
 * one frame with draw, and reading back what was drawn. A 37-row table pins each renderer's
 * texture, shadow radius, scale, render type, and geo and animation file paths. Further tests
 * change a mob's size, ticks, interaction or saved NBT and expect a different texture or
 * animation. A last test sets look angles and checks the rotation of the head bones.
 */
package net.jallazo.jallazo.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Function;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.client.*;
import net.jallazo.jallazo.entity.custom.*;
import net.jallazo.jallazo.item.ModItems;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import com.mojang.blaze3d.vertex.PoseStack;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class GeoEntityRenderersTest {
    private final Launcher.World world = TestHost.world();
    /**
     * One context is shared by every renderer built in the same test instance.
     */
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

    /** One frame of the entity, as the game draws it, and what was drawn. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static EntityRenderer.Drawn draw(EntityRenderer renderer, Entity entity) {
        renderer.m_7392_(entity, 0.0F, 0.0F, new PoseStack(), null, 0xF000F0);
        // lastDrawn holds what this one call recorded, so draw must be called again after any
        // change of state.
        return renderer.lastDrawn;
    }

    /** The texture's path below textures/entity/. */
    static String texture(EntityRenderer.Drawn drawn) {
        // Cuts off the prefix by its length without checking it, so
        // "jallazo:textures/entity/ambulance.png" becomes "ambulance.png".
        return drawn.texture().toString().substring("jallazo:textures/entity/".length());
    }

    private <T extends Entity> T spawn(RegistryObject<EntityType<T>> type) {
        return TestHost.spawn(world, type.get());
    }

    private static String animation(IAnimatable animatable, Entity entity) {
        // The data is keyed by the entity's m_19879_ value, and only the first controller in
        // values() is read.
        return animatable.getFactory().getOrCreateAnimationData(entity.m_19879_()).getAnimationControllers().values()
                .iterator().next().getCurrentAnimation().animationName();
    }

    /**
     * files is the base name used for the geo and animation paths; texture is the expected path
     * below textures/entity/.
     */
    private record Row(RegistryObject<? extends EntityType<?>> type, Function<EntityRendererProvider.Context, EntityRenderer<?>> renderer,
                       String files, String texture, float shadow, float scale, String renderType) {
    }

    private static Row row(RegistryObject<? extends EntityType<?>> type, Function<EntityRendererProvider.Context, EntityRenderer<?>> renderer,
                           String files, float shadow) {
        // This is the common case: texture files + ".png", scale 1.0 and entity_translucent. For
        // example, "big_dog" expects big_dog.png.
        return new Row(type, renderer, files, files + ".png", shadow, 1.0F, "entity_translucent");
    }

    @Test
    void eachRendererDrawsItsModelFilesAndTextureWithItsShadowAndScale() {
        // Rows built with new Row differ from the common case. The ambulance starts on its _alt
        // texture, the two mini mobs are scaled to 0.15, runnynose and squirtle use entity_cutout,
        // the na rows use a _texture suffix, and ya starts on frame 0 of its animated textures.
        List<Row> rows = List.of(
                new Row(ModEntityTypes.AMBULANCE, AmbulanceRenderer::new, "ambulance", "ambulance_alt.png", 0.75F, 1.0F, "entity_translucent"),
                row(ModEntityTypes.BIGDOG, BigDogRenderer::new, "big_dog", 0.5F),
                row(ModEntityTypes.BIGSTEVE, BigSteveRenderer::new, "bigsteve", 3.5F),
                row(ModEntityTypes.BULBASAUR, BulbasaurRenderer::new, "bulbasaur", 0.5F),
                row(ModEntityTypes.CHARMANDER, CharmanderRenderer::new, "charmander", 0.0F),
                row(ModEntityTypes.CUSTOMPLAYER, CustomPlayerRenderer::new, "customplayer", 0.8F),
                row(ModEntityTypes.HOMELESSVILLAGER, HomelessVillagerRenderer::new, "homelessvillager", 0.5F),
                row(ModEntityTypes.HOSPITALVILLAGER, HospitalVillagerRenderer::new, "hospitalvillager", 0.5F),
                row(ModEntityTypes.MEDIUMDOG, MediumDogRenderer::new, "medium_dog", 0.5F),
                new Row(ModEntityTypes.MINIDOCTOR, MiniDoctorRenderer::new, "minidoctor", "minidoctor.png", 0.1F, 0.15F, "entity_translucent"),
                new Row(ModEntityTypes.MINIPATIENT, MiniPatientRenderer::new, "minipatient", "minipatient.png", 0.1F, 0.15F, "entity_translucent"),
                row(ModEntityTypes.MODCAVESPIDER, ModCaveSpiderRenderer::new, "modcavespider", 0.7F),
                row(ModEntityTypes.MODCHICKEN, ModChickenRenderer::new, "modchicken", 0.3F),
                row(ModEntityTypes.MODCREEPER, ModCreeperRenderer::new, "modcreeper", 0.5F),
                row(ModEntityTypes.MODPIG, ModPigRenderer::new, "modpig", 0.7F),
                row(ModEntityTypes.MODPLAYER, ModPlayerRenderer::new, "modplayer", 0.5F),
                row(ModEntityTypes.MODVILLAGER, ModVillagerRenderer::new, "modvillager", 0.5F),
                row(ModEntityTypes.MODWITCH, ModWitchRenderer::new, "modwitch", 0.5F),
                row(ModEntityTypes.MUSHROOMVILLAGER, MushroomVillagerRenderer::new, "mushroomvillager", 0.5F),
                new Row(ModEntityTypes.NAONE, NAOneRenderer::new, "naone", "naone_texture.png", 0.7F, 1.0F, "entity_translucent"),
                new Row(ModEntityTypes.NATHREE, NAThreeRenderer::new, "nathree", "nathree_texture.png", 0.5F, 1.0F, "entity_translucent"),
                new Row(ModEntityTypes.NATWO, NATwoRenderer::new, "natwo", "natwo_texture.png", 0.0F, 1.0F, "entity_translucent"),
                row(ModEntityTypes.PHANTOM, PhantomRenderer::new, "phantom", 0.4F),
                row(ModEntityTypes.PIRANHAPLANT, PiranhaPlantRenderer::new, "piranhaplant", 0.0F),
                row(ModEntityTypes.POLICE, PoliceRenderer::new, "police", 0.7F),
                new Row(ModEntityTypes.RUNNYNOSE, RunnyNoseRenderer::new, "runnynose", "runnynose_texture.png", 0.9F, 1.0F, "entity_cutout"),
                row(ModEntityTypes.SMALLDOG, SmallDogRenderer::new, "small_dog", 0.5F),
                new Row(ModEntityTypes.SQUIRTLE, SquirtleRenderer::new, "squirtle", "squirtle.png", 0.0F, 1.0F, "entity_cutout"),
                new Row(ModEntityTypes.YA, YARenderer::new, "ya", "animation/freaky_ig/0.png", 0.7F, 1.0F, "entity_translucent"),
                row(ModEntityTypes.YB, YBRenderer::new, "yb", 0.5F),
                row(ModEntityTypes.YC, YCRenderer::new, "yc", 0.4F),
                row(ModEntityTypes.YD, YDRenderer::new, "yd", 0.0F),
                row(ModEntityTypes.YE, YERenderer::new, "ye", 0.7F),
                row(ModEntityTypes.YF, YFRenderer::new, "yf", 0.5F),
                row(ModEntityTypes.YG, YGRenderer::new, "yg", 0.5F),
                row(ModEntityTypes.YH, YHRenderer::new, "yh", 0.0F),
                row(ModEntityTypes.YI, YIRenderer::new, "yi", 0.8F));
        for (Row row : rows) {
            // A new renderer is built for each row; the cast gives access to lastFrame for the
            // model and animation checks.
            GeoEntityRenderer<?> renderer = (GeoEntityRenderer<?>) row.renderer().apply(context);
            EntityRenderer.Drawn drawn = draw(renderer, TestHost.spawn(world, row.type().get()));
            // name labels every failure with the row's base name.
            String name = row.files();
            assertEquals(row.texture(), texture(drawn), name);
            assertEquals(row.shadow(), drawn.shadowRadius(), name);
            // Scale is compared with a tolerance of 1e-6 on X and on Y; Z is not checked.
            assertEquals(row.scale(), drawn.pose().scaleX(), 1e-6, name);
            assertEquals(row.scale(), drawn.pose().scaleY(), 1e-6, name);
            assertEquals(row.renderType(), drawn.renderType().name(), name);
            // The render type must be bound to the same texture that was reported as drawn.
            assertEquals(drawn.texture(), drawn.renderType().texture(), name);
            assertEquals("jallazo:geo/" + name + ".geo.json", renderer.lastFrame.model().toString());
            assertEquals("jallazo:animations/" + name + ".animation.json", renderer.lastFrame.animation().toString());
        }
    }

    @Test
    void texturesFollowTheMobsState() {
        YCEntity yc = spawn(ModEntityTypes.YC);
        yc.setSize(3);
        // Size 3 picks the fourth lion colour texture, 3.png.
        assertEquals("animation/lion_colors/3.png", texture(draw(new YCRenderer(context), yc)));

        YAEntity ya = spawn(ModEntityTypes.YA);
        AmbulanceEntity ambulance = spawn(ModEntityTypes.AMBULANCE);
        // After 15 ticks, ya has moved from frame 0 to frame 7, and the ambulance has switched
        // from ambulance_alt.png to ambulance.png.
        TestHost.tick(world.level(), 15);
        assertEquals("animation/freaky_ig/7.png", texture(draw(new YARenderer(context), ya)));
        assertEquals("ambulance.png", texture(draw(new AmbulanceRenderer(context), ambulance)));

        BigDogEntity dog = spawn(ModEntityTypes.BIGDOG);
        world.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.LOBOTOMY_BRAIN.get()));
        // m_6096_ is called with the lobotomy brain in the main hand, which switches the dog to
        // big_dog_alt.png.
        dog.m_6096_(world.player(), InteractionHand.MAIN_HAND);
        assertEquals("big_dog_alt.png", texture(draw(new BigDogRenderer(context), dog)));

        ModPig pig = spawn(ModEntityTypes.MODPIG);
        ModPlayer player = spawn(ModEntityTypes.MODPLAYER);
        for (LivingEntity frozen : List.of(pig, player)) {
            // The whole saved tag is written out, changed and loaded back, so every other saved
            // field keeps its value and only Size becomes 10.
            CompoundTag tag = frozen.m_20240_(new CompoundTag());
            tag.m_128405_("Size", 10);
            frozen.m_20258_(tag);
        }
        assertEquals("modpig_stone.png", texture(draw(new ModPigRenderer(context), pig)));
        // The same frozen state that gives the stone texture also selects the FROZEN animation.
        assertEquals("animation.model.FROZEN", animation(pig, pig));
        assertEquals("modplayer_stone.png", texture(draw(new ModPlayerRenderer(context), player)));

        CustomPlayerEntity customPlayer = spawn(ModEntityTypes.CUSTOMPLAYER);
        // Size 1 switches the custom player to customplayer_alt.png.
        customPlayer.setSize(1);
        assertEquals("customplayer_alt.png", texture(draw(new CustomPlayerRenderer(context), customPlayer)));
    }

    @Test
    void modelsTurnTheirHeadBonesTowardsWhereTheMobLooks() {
        // Degrees are converted to radians: 20 degrees is about 0.349 and 30 degrees about 0.524.
        float pitch = 20.0F * (float) Math.PI / 180.0F;
        float yaw = 30.0F * (float) Math.PI / 180.0F;
        // Each row holds an entity type, its renderer factory, and the bones that must follow the
        // look angles.
        Object[][] heads = {
                {ModEntityTypes.MODCREEPER, (Function<EntityRendererProvider.Context, EntityRenderer<?>>) ModCreeperRenderer::new, new String[]{"head", "robot_head"}},
                {ModEntityTypes.MODCHICKEN, (Function<EntityRendererProvider.Context, EntityRenderer<?>>) ModChickenRenderer::new, new String[]{"head", "robot_head"}},
                {ModEntityTypes.MODPLAYER, (Function<EntityRendererProvider.Context, EntityRenderer<?>>) ModPlayerRenderer::new, new String[]{"villager_head", "robot_head"}},
                {ModEntityTypes.NATHREE, (Function<EntityRendererProvider.Context, EntityRenderer<?>>) NAThreeRenderer::new, new String[]{"head"}},
                {ModEntityTypes.PHANTOM, (Function<EntityRendererProvider.Context, EntityRenderer<?>>) PhantomRenderer::new, new String[]{"camera"}}};
        for (Object[] head : heads) {
            @SuppressWarnings("unchecked")
            LivingEntity mob = (LivingEntity) spawn((RegistryObject<EntityType<Entity>>) head[0]);
            @SuppressWarnings("unchecked")
            GeoEntityRenderer<?> renderer = (GeoEntityRenderer<?>) ((Function<EntityRendererProvider.Context, EntityRenderer<?>>) head[1]).apply(context);
            mob.m_146926_(20.0F);
            mob.m_146922_(10.0F);
            // The expected yaw of 30 degrees equals 40 minus 10, the two yaw values set here, and
            // the expected pitch of 20 degrees matches the value passed to m_146926_.
            mob.f_20885_ = 40.0F;
            draw(renderer, mob);
            for (String name : (String[]) head[2]) {
                // Bones are looked up by name in the model's animation processor after the draw.
                IBone bone = renderer.getGeoModelProvider().getAnimationProcessor().getBone(name);
                assertEquals(pitch, bone.getRotationX(), 1e-5, name);
                assertEquals(yaw, bone.getRotationY(), 1e-5, name);
                // Only the camera bone is also turned about Z, by the negated yaw; the other bones
                // must keep a Z rotation of 0.
                assertEquals(name.equals("camera") ? -yaw : 0.0F, bone.getRotationZ(), 1e-5, name);
            }
        }

        ModCreeper creeper = spawn(ModEntityTypes.MODCREEPER);
        ModCreeperRenderer renderer = new ModCreeperRenderer(context);
        // A speed of 0.1 along X must select the walk animation, and the zero vector Vec3.f_82478_
        // must switch it back to idle on the next draw.
        creeper.m_20256_(new Vec3(0.1D, 0.0D, 0.0D));
        draw(renderer, creeper);
        assertEquals("animation.model.walk", animation(creeper, creeper));
        creeper.m_20256_(Vec3.f_82478_);
        draw(renderer, creeper);
        assertEquals("animation.model.idle", animation(creeper, creeper));
    }
}
