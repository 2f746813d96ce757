/*
 * Client-side Forge event handlers, split into two nested subscribers. ClientForgeEvents listens
 * on the Forge bus and reacts to chat messages and key input by issuing commands through the local
 * player or sending a DrinkWaterC2SPacket. ClientModBusEvents listens on the mod bus and registers
 * the armor renderers, the drinking key mapping, the thirst overlay, two block entity renderers
 * and two particle providers. onKeyInput checks KeyBinding.DRINKING_KEY, which onKeyRegister adds
 * to the game. The public IDENTITY_OVERRIDE flag is shared with ModEvents, whose left-click
 * handlers read it.
 */
package net.jallazo.jallazo.event;

import java.util.List;

import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.jallazo.jallazo.block.entity.client.AnimatedBlockRenderer;
import net.jallazo.jallazo.block.entity.client.DirtyQuartzBlockRenderer;
import net.jallazo.jallazo.client.ThirstHudOverlay;
import net.jallazo.jallazo.entity.client.armor.ChickenArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.CitrineArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.CreeperArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.PigArmorRenderer;
import net.jallazo.jallazo.entity.client.armor.ZitrineArmorRenderer;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIronGolem;
import net.jallazo.jallazo.item.custom.ChickenArmorItem;
import net.jallazo.jallazo.item.custom.CitrineArmorItem;
import net.jallazo.jallazo.item.custom.CreeperArmorItem;
import net.jallazo.jallazo.item.custom.PigArmorItem;
import net.jallazo.jallazo.item.custom.ZitrineArmorItem;
import net.jallazo.jallazo.networking.ModMessages;
import net.jallazo.jallazo.networking.packet.DrinkWaterC2SPacket;
import net.jallazo.jallazo.particle.ModParticles;
import net.jallazo.jallazo.particle.custom.CustomDripParticle;
import net.jallazo.jallazo.util.KeyBinding;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class ClientEvents {

    /**
     * Starts false; ModEvents' left-click handlers issue their identity equip command only while
     * it is true.
     */
    public static boolean IDENTITY_OVERRIDE = false;

    @Mod.EventBusSubscriber(modid = "jallazo", value = Dist.CLIENT)
    public static class ClientForgeEvents {

        /**
         * Every command here is passed as a string to the local player's m_234148_ with a null
         * second argument, so it runs with whatever permissions that player has.
         */
        @SubscribeEvent
        public static void PlayerSentChat(ClientChatEvent event){
            //plays the iron golem hurt sound a number of times depending on the message length
            int messageLength = event.getMessage().length();
            // The loop runs length % 10 times, so 23 characters play 3 sounds and 10 or 20 characters play none.
            for (int i = 0; i < messageLength%10; i++) {
                Minecraft.m_91087_().f_91074_
                        .m_234148_("playsound minecraft:entity.iron_golem.hurt master @p ~ ~ ~",null);
            }
            // The match is case-insensitive and on substrings, so "Page" and "weighted" both
            // trigger it, as well as "age" and "WEIGHT".
            if(event.getMessage().toLowerCase().contains("age") || event.getMessage().toLowerCase().contains("weight")){
                // The search box is built by AABB.m_165882_ from the player's position with 10
                // given for each of the three axes.
                AABB searchBox = AABB.m_165882_(
                        Minecraft.m_91087_().f_91074_.m_20182_(),
                        10,
                        10,
                        10
                );
                List<CustomIronGolem> golems = Minecraft.m_91087_().f_91074_.f_19853_.m_45976_(CustomIronGolem.class,searchBox);
                // Takes index 0 of the returned list with no distance sort done here, so the
                // chosen golem is simply the first one m_45976_ returns; an empty list gives null
                // and skips the command.
                CustomIronGolem nearestIG = golems.isEmpty() ? null : golems.get(0);
                if(nearestIG != null){
                    // The golem's m_20148_ value is concatenated in as the command's entity
                    // argument, and the merge sets its Size tag to 1.
                    Minecraft.m_91087_().f_91074_
                            .m_234148_("data merge entity "+nearestIG.m_20148_()+" {Size: 1}",null);
                }
            }
        }

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Runs on every key event, not only presses of the drinking key, and sends one packet
            // for each call in which DRINKING_KEY.m_90859_ returns true.
            if(KeyBinding.DRINKING_KEY.m_90859_()) {
                ModMessages.sendToServer(new DrinkWaterC2SPacket());
            }


        }

        @SubscribeEvent
        public static void getButton(InputEvent.MouseButton event) {
        }
    }

    @Mod.EventBusSubscriber(modid = "jallazo", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModBusEvents {
        @SubscribeEvent
        public static void registerArmorRenderers(EntityRenderersEvent.AddLayers event) {
            // Each armor item class gets one shared renderer instance, and registering them during
            // AddLayers puts all five in place before any entity layers use them.
            GeoArmorRenderer.registerArmorRenderer(CitrineArmorItem.class
                    ,new CitrineArmorRenderer());

            GeoArmorRenderer.registerArmorRenderer(ZitrineArmorItem.class
                    ,new ZitrineArmorRenderer());

            GeoArmorRenderer.registerArmorRenderer(PigArmorItem.class
                    ,new PigArmorRenderer());

            GeoArmorRenderer.registerArmorRenderer(ChickenArmorItem.class
                    ,new ChickenArmorRenderer());

            GeoArmorRenderer.registerArmorRenderer(CreeperArmorItem.class
                    ,new CreeperArmorRenderer());
        }

        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            // Without this registration DRINKING_KEY would not be a registered mapping, and the
            // check in onKeyInput would have no bound key behind it.
            event.register(KeyBinding.DRINKING_KEY);
        }

        @SubscribeEvent
        public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
            // The overlay id "thirst" is drawn above all other GUI overlays.
            event.registerAboveAll("thirst", ThirstHudOverlay.HUD_THIRST);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // The renderer constructors are passed as factories, and .get() on the block entity
            // registry objects needs those types to be registered before this event fires.
            event.registerBlockEntityRenderer(
                    ModBlockEntities.LEGO_ZOMBIE_BODY_BE.get(),
                    AnimatedBlockRenderer::new
            );
            event.registerBlockEntityRenderer(
                    ModBlockEntities.DIRTY_QUARTZ_BE.get(),
                    DirtyQuartzBlockRenderer::new
            );
        }

        @SubscribeEvent
        public static void registerParticleFactories(final RegisterParticleProvidersEvent event) {
            // Each custom particle type is paired with one CustomDripParticle provider: the drip
            // particles with WaterFallProvider and the hang particles with WaterHangProvider.
            event.register(ModParticles.CUSTOMDRIPPARTICLES.get(),
                    CustomDripParticle.WaterFallProvider::new);
            event.register(ModParticles.CUSTOMHANGPARTICLES.get(),
                    CustomDripParticle.WaterHangProvider::new);
        }

    }

}
