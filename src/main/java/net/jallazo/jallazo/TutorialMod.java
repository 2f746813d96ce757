/*
 * Boots the mod. The constructor, which Forge runs when it loads the mod, passes the mod event bus
 * to each content registry class: items, blocks, villagers, paintings, world features, fluids,
 * block entities, recipes, entity types and particles. It also starts GeckoLib. It then hooks
 * commonSetup, which queues network-message and villager point-of-interest registration. On the
 * client only, the nested ClientModEvents class handles client setup by pairing each custom entity
 * type with the renderer that draws it. That step reads entries through ModEntityTypes, so it
 * relies on the entity registration begun in the constructor.
 */
package net.jallazo.jallazo;

import com.mojang.logging.LogUtils;

import net.jallazo.jallazo.block.ModBlocks;
import net.jallazo.jallazo.block.entity.ModBlockEntities;
import net.jallazo.jallazo.entity.ModEntityTypes;
import net.jallazo.jallazo.entity.client.AmbulanceRenderer;
import net.jallazo.jallazo.entity.client.BigDogRenderer;
import net.jallazo.jallazo.entity.client.BigSteveRenderer;
import net.jallazo.jallazo.entity.client.BulbasaurRenderer;
import net.jallazo.jallazo.entity.client.CharmanderRenderer;
import net.jallazo.jallazo.entity.client.ChomperRenderer;
import net.jallazo.jallazo.entity.client.CustomCowRenderer;
import net.jallazo.jallazo.entity.client.CustomPigRenderer;
import net.jallazo.jallazo.entity.client.CustomPlayerRenderer;
import net.jallazo.jallazo.entity.client.HomelessVillagerRenderer;
import net.jallazo.jallazo.entity.client.HospitalVillagerRenderer;
import net.jallazo.jallazo.entity.client.MediumDogRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomCreeperRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomIllagerRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomIronGolemRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomVillagerRenderer;
import net.jallazo.jallazo.entity.client.MinecraftMobRenderers.CustomZombieRenderer;
import net.jallazo.jallazo.entity.client.MiniDoctorRenderer;
import net.jallazo.jallazo.entity.client.MiniPatientRenderer;
import net.jallazo.jallazo.entity.client.ModCaveSpiderRenderer;
import net.jallazo.jallazo.entity.client.ModChickenRenderer;
import net.jallazo.jallazo.entity.client.ModCreeperRenderer;
import net.jallazo.jallazo.entity.client.ModPigRenderer;
import net.jallazo.jallazo.entity.client.ModPlayerRenderer;
import net.jallazo.jallazo.entity.client.ModVillagerRenderer;
import net.jallazo.jallazo.entity.client.ModWitchRenderer;
import net.jallazo.jallazo.entity.client.MushroomVillagerRenderer;
import net.jallazo.jallazo.entity.client.NAOneRenderer;
import net.jallazo.jallazo.entity.client.NAThreeRenderer;
import net.jallazo.jallazo.entity.client.NATwoRenderer;
import net.jallazo.jallazo.entity.client.PhantomRenderer;
import net.jallazo.jallazo.entity.client.PiranhaPlantRenderer;
import net.jallazo.jallazo.entity.client.PoliceRenderer;
import net.jallazo.jallazo.entity.client.RunnyNoseRenderer;
import net.jallazo.jallazo.entity.client.SmallDogRenderer;
import net.jallazo.jallazo.entity.client.SquirtleRenderer;
import net.jallazo.jallazo.entity.client.YARenderer;
import net.jallazo.jallazo.entity.client.YBRenderer;
import net.jallazo.jallazo.entity.client.YCRenderer;
import net.jallazo.jallazo.entity.client.YDRenderer;
import net.jallazo.jallazo.entity.client.YERenderer;
import net.jallazo.jallazo.entity.client.YFRenderer;
import net.jallazo.jallazo.entity.client.YGRenderer;
import net.jallazo.jallazo.entity.client.YHRenderer;
import net.jallazo.jallazo.entity.client.YIRenderer;
import net.jallazo.jallazo.fluid.ModFluidTypes;
import net.jallazo.jallazo.fluid.ModFluids;
import net.jallazo.jallazo.item.ModItems;
import net.jallazo.jallazo.networking.ModMessages;
import net.jallazo.jallazo.painting.ModPaintings;
import net.jallazo.jallazo.particle.ModParticles;
import net.jallazo.jallazo.recipe.ModRecipes;
import net.jallazo.jallazo.villager.ModVillagers;
import net.jallazo.jallazo.world.feature.ModConfiguredFeatures;
import net.jallazo.jallazo.world.feature.ModPlacedFeatures;
import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

/**
 * The annotation value must match MOD_ID so Forge ties this class to the mod's declared id and
 * constructs it.
 */
@Mod(TutorialMod.MOD_ID)
public class TutorialMod
{
    /**
     * Shared namespace for this mod; ClientModEvents also passes it so its listener is attached to
     * this mod's bus.
     */
    public static final String MOD_ID = "jallazo";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Forge calls this once during mod loading, before registry and setup events fire, so every
     * listener must be attached here.
     */
    public TutorialMod()
    {
        // The mod-specific bus carries registration and lifecycle events; it is separate from
        // MinecraftForge.EVENT_BUS used below for in-game events.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register call receives the mod bus so that class can attach its own registrations
        // to it.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModPaintings.register(modEventBus);
        ModConfiguredFeatures.register(modEventBus);
        ModPlacedFeatures.register(modEventBus);
        ModFluids.register(modEventBus);
        ModFluidTypes.register(modEventBus);

        // ModEntityTypes must be handed the bus here because onClientSetup later calls get() on
        // its entries.
        ModBlockEntities.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModParticles.register(modEventBus);

        // Starts the GeckoLib animation library during construction, before any setup event runs.
        GeckoLib.initialize();

        // The listener's parameter type, FMLCommonSetupEvent, decides which event on the mod bus
        // reaches commonSetup.
        modEventBus.addListener(this::commonSetup);

        // Registers this instance on the game-wide bus, where only non-static @SubscribeEvent
        // methods of this object are invoked.
        MinecraftForge.EVENT_BUS.register(this);

    }

    /**
     * Common setup runs on both the client and a dedicated server.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // Setup handlers can run in parallel with other mods, so these two registrations are
        // deferred through enqueueWork to run afterwards on the main thread.
        event.enqueueWork(() -> {
            ModMessages.register();
            ModVillagers.registerPOIs();
        });
    }


    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents
    {
        /**
         * Client setup fires after the registries are populated, so each ModEntityTypes get() here
         * returns a registered type.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Each call pairs an entity type with a constructor reference for its renderer, so no
            // renderer object is created in this method itself.
            EntityRenderers.m_174036_(ModEntityTypes.NAONE.get(), NAOneRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.NATHREE.get(), NAThreeRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODVILLAGER.get(), ModVillagerRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODCREEPER.get(), ModCreeperRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODIRONGOLEM.get(), CustomIronGolemRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODPIG.get(), ModPigRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODWITCH.get(), ModWitchRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODCAVESPIDER.get(), ModCaveSpiderRenderer::new);

            EntityRenderers.m_174036_(ModEntityTypes.BIGDOG.get(), BigDogRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MEDIUMDOG.get(), MediumDogRenderer::new);

            // The YA through YI types each get the renderer class with the matching name.
            EntityRenderers.m_174036_(ModEntityTypes.YA.get(), YARenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YB.get(), YBRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YC.get(), YCRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YD.get(), YDRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YE.get(), YERenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YF.get(), YFRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YG.get(), YGRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YH.get(), YHRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.YI.get(), YIRenderer::new);

            EntityRenderers.m_174036_(ModEntityTypes.PIRANHAPLANT.get(), PiranhaPlantRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.HOMELESSVILLAGER.get(), HomelessVillagerRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MUSHROOMVILLAGER.get(), MushroomVillagerRenderer::new);

            EntityRenderers.m_174036_(ModEntityTypes.BIGSTEVE.get(), BigSteveRenderer::new);

            EntityRenderers.m_174036_(ModEntityTypes.AMBULANCE.get(), AmbulanceRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MINIDOCTOR.get(), MiniDoctorRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MINIPATIENT.get(), MiniPatientRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.HOSPITALVILLAGER.get(), HospitalVillagerRenderer::new);

            EntityRenderers.m_174036_(ModEntityTypes.POLICE.get(), PoliceRenderer::new);

            EntityRenderers.m_174036_(ModEntityTypes.BULBASAUR.get(), BulbasaurRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CHARMANDER.get(), CharmanderRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CHOMPER.get(), ChomperRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMCOW.get(), CustomCowRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMPIG.get(), CustomPigRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMPLAYER.get(), CustomPlayerRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODCHICKEN.get(), ModChickenRenderer::new);
            // MODPIGDEMO reuses ModPigRenderer, the class already given to MODPIG, so both types
            // are drawn by that class.
            EntityRenderers.m_174036_(ModEntityTypes.MODPIGDEMO.get(), ModPigRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MODPLAYER.get(), ModPlayerRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.NATWO.get(), NATwoRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.RUNNYNOSE.get(), RunnyNoseRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.SMALLDOG.get(), SmallDogRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.SQUIRTLE.get(), SquirtleRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.PHANTOM.get(), PhantomRenderer::new);
            // CUSTOMCHICKEN is paired with Minecraft's own ChickenRenderer rather than a class
            // from this mod.
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMCHICKEN.get(), ChickenRenderer::new);
            // These four renderers, like CustomIronGolemRenderer above, are nested classes of
            // MinecraftMobRenderers.
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMCREEPER.get(), CustomCreeperRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMILLAGER.get(), CustomIllagerRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMVILLAGER.get(), CustomVillagerRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CUSTOMZOMBIE.get(), CustomZombieRenderer::new);


        }
    }
}
