/*
 * Game event handlers for the thirst capability and left clicks, plus the table that gives each
 * mod entity type its attributes. The thirst flow runs in steps: onRegisterCapabilities registers
 * PlayerThirst, onAttachCapabilitiesPlayer gives each player a PlayerThirstProvider,
 * onPlayerCloned carries the value across a death respawn, and onPlayerJoinWorld sends it to the
 * client in a ThirstDataSyncS2CPacket. The two left-click handlers read
 * ClientEvents.IDENTITY_OVERRIDE and issue the same identity equip command through the client
 * player. ModEventBusEvents runs on the mod bus and puts one AttributeSupplier per entity type
 * into EntityAttributeCreationEvent.
 */
package net.jallazo.jallazo.event;

import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.custom.AmbulanceEntity;
import net.jallazo.jallazo.entity.custom.BigDogEntity;
import net.jallazo.jallazo.entity.custom.BigSteveEntity;
import net.jallazo.jallazo.entity.custom.BulbasaurEntity;
import net.jallazo.jallazo.entity.custom.CharmanderEntity;
import net.jallazo.jallazo.entity.custom.ChomperEntity;
import net.jallazo.jallazo.entity.custom.CustomCow;
import net.jallazo.jallazo.entity.custom.CustomPig;
import net.jallazo.jallazo.entity.custom.CustomPlayerEntity;
import net.jallazo.jallazo.entity.custom.HomelessVillagerEntity;
import net.jallazo.jallazo.entity.custom.HospitalVillagerEntity;
import net.jallazo.jallazo.entity.custom.MediumDogEntity;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomChicken;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomCreeper;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIllager;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomIronGolem;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomVillager;
import net.jallazo.jallazo.entity.custom.MinecraftMobs.CustomZombie;
import net.jallazo.jallazo.entity.custom.MiniDoctorEntity;
import net.jallazo.jallazo.entity.custom.MiniPatientEntity;
import net.jallazo.jallazo.entity.custom.ModCaveSpider;
import net.jallazo.jallazo.entity.custom.ModChicken;
import net.jallazo.jallazo.entity.custom.ModCreeper;
import net.jallazo.jallazo.entity.custom.ModPig;
import net.jallazo.jallazo.entity.custom.ModPigDemo;
import net.jallazo.jallazo.entity.custom.ModPlayer;
import net.jallazo.jallazo.entity.custom.ModVillager;
import net.jallazo.jallazo.entity.custom.ModWitch;
import net.jallazo.jallazo.entity.custom.MushroomVillagerEntity;
import net.jallazo.jallazo.entity.custom.NAOneEntity;
import net.jallazo.jallazo.entity.custom.NAThreeEntity;
import net.jallazo.jallazo.entity.custom.NATwoEntity;
import net.jallazo.jallazo.entity.custom.Phantom;
import net.jallazo.jallazo.entity.custom.PiranhaPlantEntity;
import net.jallazo.jallazo.entity.custom.PoliceEntity;
import net.jallazo.jallazo.entity.custom.RunnyNoseEntity;
import net.jallazo.jallazo.entity.custom.SmallDogEntity;
import net.jallazo.jallazo.entity.custom.SquirtleEntity;
import net.jallazo.jallazo.entity.custom.YAEntity;
import net.jallazo.jallazo.entity.custom.YBEntity;
import net.jallazo.jallazo.entity.custom.YCEntity;
import net.jallazo.jallazo.entity.custom.YDEntity;
import net.jallazo.jallazo.entity.custom.YEEntity;
import net.jallazo.jallazo.entity.custom.YFEntity;
import net.jallazo.jallazo.entity.custom.YGEntity;
import net.jallazo.jallazo.entity.custom.YHEntity;
import net.jallazo.jallazo.entity.custom.YIEntity;
import net.jallazo.jallazo.networking.ModMessages;
import net.jallazo.jallazo.networking.packet.ThirstDataSyncS2CPacket;
import net.jallazo.jallazo.thirst.PlayerThirst;
import net.jallazo.jallazo.thirst.PlayerThirstProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ModEvents {

    @Mod.EventBusSubscriber(modid = "jallazo")
    public static class ForgeEvents {

        @SubscribeEvent
        public static void LeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {

            // Both conditions must hold: IDENTITY_OVERRIDE has to be true and Minecraft.m_91087_()
            // must not be null, and only then does the local player issue the command to equip
            // jallazo:nathree with Size 1.
            if(ClientEvents.IDENTITY_OVERRIDE && Minecraft.m_91087_() != null) {
                Minecraft.m_91087_().f_91074_.m_234148_("identity equip @s jallazo:nathree {Size: 1}", null);
            }
        }


        @SubscribeEvent
        public static void LeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
            // Issues the same command as LeftClickBlock, so left clicks on a block and on empty
            // space behave alike while the flag is set.
            if(ClientEvents.IDENTITY_OVERRIDE && Minecraft.m_91087_() != null) {
                Minecraft.m_91087_().f_91074_.m_234148_("identity equip @s jallazo:nathree {Size: 1}", null);
            }
        }

        @SubscribeEvent
        public static void EntityInteractSpecific(PlayerInteractEvent.EntityInteractSpecific event){

        }

        @SubscribeEvent
        public static void onAttachCapabilitiesPlayer(AttachCapabilitiesEvent<Entity> event) {
            // AttachCapabilitiesEvent fires for every Entity, and the instanceof check limits the
            // thirst provider to players.
            if (event.getObject() instanceof Player) {
                // This check stops a second provider being attached under the same
                // "jallazo:properties" key.
                if (!event.getObject().getCapability(PlayerThirstProvider.PLAYER_THIRST).isPresent()) {
                    event.addCapability(new ResourceLocation("jallazo", "properties"), new PlayerThirstProvider());
                }
            }
        }

        @SubscribeEvent
        public static void onPlayerCloned(PlayerEvent.Clone event) {
            // When isWasDeath is false the handler does nothing, so only a death-caused clone
            // copies thirst data.
            if (event.isWasDeath()) {
                // Data is copied from the old player into the new one. If either player lacks the
                // capability, the copy is skipped without error. The old player's capabilities were
                // invalidated when it died, so they are revived for the copy.
                event.getOriginal().reviveCaps();
                event.getOriginal().getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(oldStore -> {
                    event.getEntity().getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(newStore -> {
                        newStore.copyFrom(oldStore);
                    });
                });
                // Invalidates the capabilities again after the copy, putting the old player back
                // into the state that reviveCaps lifted.
                event.getOriginal().invalidateCaps();
            }
        }

        @SubscribeEvent
        public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
            // Registers PlayerThirst as a capability type, so PlayerThirstProvider.PLAYER_THIRST
            // lookups can resolve on players.
            event.register(PlayerThirst.class);
        }

        @SubscribeEvent
        public static void onPlayerJoinWorld(EntityJoinLevelEvent event) {
            // Acts only when event.getLevel().m_5776_() is false and the entity is a ServerPlayer,
            // which also binds the player variable used to address the packet.
            if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {

                player.getCapability(PlayerThirstProvider.PLAYER_THIRST).ifPresent(thirst -> {
                    // Sends the stored value from thirst.getThirst() to this one player only, so
                    // the client gets the server's value as soon as the player joins a level; a
                    // player without the capability gets no packet.
                    ModMessages.sendToPlayer(new ThirstDataSyncS2CPacket(thirst.getThirst()), player);
                });
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "jallazo", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEventBusEvents{
        /**
         * Each put pairs a registered EntityType with its AttributeSupplier; .get() on each
         * ModEntityTypes entry needs the entity types to be registered before this event fires,
         * and each type needs attributes here before it can be spawned.
         */
        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event){
            event.put(ModEntityTypes.NAONE.get(),NAOneEntity.setAttributes());
            event.put(ModEntityTypes.NATHREE.get(),NAThreeEntity.setAttributes());
            event.put(ModEntityTypes.MODVILLAGER.get(), ModVillager.setAttributes());
            event.put(ModEntityTypes.MODPIG.get(), ModPig.setAttributes());
            event.put(ModEntityTypes.MODWITCH.get(), ModWitch.setAttributes());
            event.put(ModEntityTypes.MODCAVESPIDER.get(), ModCaveSpider.setAttributes());
            event.put(ModEntityTypes.MODCREEPER.get(), ModCreeper.setAttributes());
            // CustomIronGolem provides an unfinished builder through createAttributes, so m_22265_
            // is called here to finish it, unlike the other entries, whose setAttributes is passed
            // in as returned.
            event.put(ModEntityTypes.MODIRONGOLEM.get(), CustomIronGolem.createAttributes().m_22265_());
            event.put(ModEntityTypes.BIGDOG.get(), BigDogEntity.setAttributes());
            event.put(ModEntityTypes.MEDIUMDOG.get(), MediumDogEntity.setAttributes());
            event.put(ModEntityTypes.YA.get(), YAEntity.setAttributes());
            event.put(ModEntityTypes.YB.get(), YBEntity.setAttributes());
            event.put(ModEntityTypes.YC.get(), YCEntity.setAttributes());
            event.put(ModEntityTypes.YD.get(), YDEntity.setAttributes());
            event.put(ModEntityTypes.YE.get(), YEEntity.setAttributes());
            event.put(ModEntityTypes.YF.get(), YFEntity.setAttributes());
            event.put(ModEntityTypes.YG.get(), YGEntity.setAttributes());
            event.put(ModEntityTypes.YH.get(), YHEntity.setAttributes());
            event.put(ModEntityTypes.YI.get(), YIEntity.setAttributes());
            event.put(ModEntityTypes.PIRANHAPLANT.get(), PiranhaPlantEntity.setAttributes());
            event.put(ModEntityTypes.HOMELESSVILLAGER.get(), HomelessVillagerEntity.setAttributes());
            event.put(ModEntityTypes.MUSHROOMVILLAGER.get(), MushroomVillagerEntity.setAttributes());
            event.put(ModEntityTypes.BIGSTEVE.get(), BigSteveEntity.setAttributes());
            event.put(ModEntityTypes.AMBULANCE.get(), AmbulanceEntity.setAttributes());
            event.put(ModEntityTypes.HOSPITALVILLAGER.get(), HospitalVillagerEntity.setAttributes());
            event.put(ModEntityTypes.MINIDOCTOR.get(), MiniDoctorEntity.setAttributes());
            event.put(ModEntityTypes.MINIPATIENT.get(), MiniPatientEntity.setAttributes());
            event.put(ModEntityTypes.POLICE.get(), PoliceEntity.setAttributes());
            event.put(ModEntityTypes.BULBASAUR.get(), BulbasaurEntity.setAttributes());
            event.put(ModEntityTypes.CHARMANDER.get(), CharmanderEntity.setAttributes());
            event.put(ModEntityTypes.CHOMPER.get(), ChomperEntity.setAttributes());
            event.put(ModEntityTypes.CUSTOMCOW.get(), CustomCow.setAttributes());
            event.put(ModEntityTypes.CUSTOMPIG.get(), CustomPig.setAttributes());
            event.put(ModEntityTypes.CUSTOMPLAYER.get(), CustomPlayerEntity.setAttributes());
            event.put(ModEntityTypes.MODCHICKEN.get(), ModChicken.setAttributes());
            event.put(ModEntityTypes.MODPIGDEMO.get(), ModPigDemo.setAttributes());
            event.put(ModEntityTypes.MODPLAYER.get(), ModPlayer.setAttributes());
            event.put(ModEntityTypes.NATWO.get(), NATwoEntity.setAttributes());
            event.put(ModEntityTypes.RUNNYNOSE.get(), RunnyNoseEntity.setAttributes());
            event.put(ModEntityTypes.SMALLDOG.get(), SmallDogEntity.setAttributes());
            event.put(ModEntityTypes.SQUIRTLE.get(), SquirtleEntity.setAttributes());
            event.put(ModEntityTypes.PHANTOM.get(), Phantom.setAttributes());
            event.put(ModEntityTypes.CUSTOMCHICKEN.get(), CustomChicken.setAttributes());
            event.put(ModEntityTypes.CUSTOMCREEPER.get(), CustomCreeper.setAttributes());
            event.put(ModEntityTypes.CUSTOMILLAGER.get(), CustomIllager.setAttributes());
            event.put(ModEntityTypes.CUSTOMVILLAGER.get(), CustomVillager.setAttributes());
            // Registers setAttributes rather than createAttributes, so this zombie gets health 10
            // and attack damage 0, and the follow range and speed in createAttributes do not apply
            // to it.
            event.put(ModEntityTypes.CUSTOMZOMBIE.get(), CustomZombie.setAttributes());
        }
    }
}
