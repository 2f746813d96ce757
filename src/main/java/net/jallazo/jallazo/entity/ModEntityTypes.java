/*
 * Builds one Forge deferred register for entity types and adds one entry per mod entity. Each
 * entry pairs a lowercase id with a supplier that builds the type through EntityType.Builder.
 * Static fields initialize top to bottom when the class loads, so each register call only records
 * its supplier. No type is built until register(IEventBus) attaches the register to the mod event
 * bus and Forge fires the registry event. Each RegistryObject field is the handle that other code
 * keeps for its type, and it holds a value only after that event.
 */
package net.jallazo.jallazo.entity;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers every mod entity type with Forge under the "jallazo" namespace. The registry string is
 * the id saved with each entity and used in commands, and it often differs from the Java field
 * name. For example, BIGDOG is registered as "zombie" and MEDIUMDOG as "skeleton".
 */
public class ModEntityTypes {
    /**
     * This field must stay above every entry, because the field initializers below call
     * ENTITY_TYPES.register in textual order while the class loads. If it were moved below them it
     * would still be null at that point, and class initialization would fail with a
     * NullPointerException. The namespace given here has to match the one written into each
     * ResourceLocation below.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jallazo");

    /**
     * new ResourceLocation("jallazo", "zombie").toString() gives "jallazo:zombie", the same id
     * this entry is registered under. Changing a registry string changes the id, so entities saved
     * under the old id no longer load as this type. Registry strings must stay lowercase and
     * unique within this register.
     */
    public static final RegistryObject<EntityType<BigDogEntity>> BIGDOG =
            ENTITY_TYPES.register("zombie",
                    () -> EntityType.Builder.m_20704_(BigDogEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "zombie").toString()));

    /**
     * As with BIGDOG, the id does not follow the field name, so commands and saved data refer to
     * jallazo:skeleton and never to MEDIUMDOG. The first float argument differs from BIGDOG's (1.0
     * against 0.9), while the second stays at 1.9.
     */
    public static final RegistryObject<EntityType<MediumDogEntity>> MEDIUMDOG =
            ENTITY_TYPES.register("skeleton",
                    () -> EntityType.Builder.m_20704_(MediumDogEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.0f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "skeleton").toString()));

    /**
     * The field name and the id have nothing in common, so a search for the field will not find
     * the id string. The id is written twice, once for register and once in the ResourceLocation,
     * and the compiler cannot tell if a typo changes only one of them.
     */
    public static final RegistryObject<EntityType<NAOneEntity>> NAONE =
            ENTITY_TYPES.register("steven_hawking",
                    () -> EntityType.Builder.m_20704_(NAOneEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.4f, 1.5f)
                            .m_20712_(new ResourceLocation("jallazo", "steven_hawking").toString()));

    /**
     * Both float arguments are 0.9 here. MODCAVESPIDER, BULBASAUR, CHOMPER, CUSTOMPIG, NATWO and
     * SQUIRTLE use the same pair.
     */
    public static final RegistryObject<EntityType<NAThreeEntity>> NATHREE =
            ENTITY_TYPES.register("zombie_pig",
                    () -> EntityType.Builder.m_20704_(NAThreeEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "zombie_pig").toString()));

    /**
     * The plain id villager becomes jallazo:villager because of this register's namespace, so it
     * does not clash with the game's own minecraft:villager. The same holds for cave_spider,
     * witch, pig, creeper, iron_golem and phantom.
     */
    public static final RegistryObject<EntityType<ModVillager>> MODVILLAGER =
            ENTITY_TYPES.register("villager",
                    () -> EntityType.Builder.m_20704_(ModVillager::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "villager").toString()));

    public static final RegistryObject<EntityType<ModCaveSpider>> MODCAVESPIDER =
            ENTITY_TYPES.register("cave_spider",
                    () -> EntityType.Builder.m_20704_(ModCaveSpider::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "cave_spider").toString()));

    public static final RegistryObject<EntityType<ModWitch>> MODWITCH =
            ENTITY_TYPES.register("witch",
                    () -> EntityType.Builder.m_20704_(ModWitch::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "witch").toString()));

    /**
     * The first float argument is larger than the second (1.5 against 0.9), which is the reverse
     * of most entries. YD, YI, MODPIGDEMO and PHANTOM share this ordering, and MODPIGDEMO repeats
     * these exact values.
     */
    public static final RegistryObject<EntityType<ModPig>> MODPIG =
            ENTITY_TYPES.register("pig",
                    () -> EntityType.Builder.m_20704_(ModPig::new, MobCategory.MONSTER)
                            .m_20699_(1.5f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "pig").toString()));

    /**
     * This creeper entry and CUSTOMCREEPER have separate ids (creeper and custom_creeper), so both
     * types exist side by side. Their float arguments also differ: 0.8 and 1.8 here, 0.6 and 1.7
     * there.
     */
    public static final RegistryObject<EntityType<ModCreeper>> MODCREEPER =
            ENTITY_TYPES.register("creeper",
                    () -> EntityType.Builder.m_20704_(ModCreeper::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 1.8f)
                            .m_20712_(new ResourceLocation("jallazo", "creeper").toString()));

    /**
     * This is the only entry that uses MobCategory.AMBIENT; every other entry in the class uses
     * MONSTER. The category becomes part of the built type, so changing it here changes how the
     * game groups this entity, for example when it counts mobs for natural spawning. The class
     * comes from the MinecraftMobs subpackage even though the field name starts with MOD.
     */
    public static final RegistryObject<EntityType<CustomIronGolem>> MODIRONGOLEM =
            ENTITY_TYPES.register("iron_golem",
                    () -> EntityType.Builder.m_20704_(CustomIronGolem::new, MobCategory.AMBIENT)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "iron_golem").toString()));

    /**
     * Unlike the iron_golem entry above, this type is registered as MONSTER. Its second float
     * argument is 2.9, one more than MODIRONGOLEM's 1.9, while the first stays at 0.9.
     */
    public static final RegistryObject<EntityType<YAEntity>> YA =
            ENTITY_TYPES.register("freaky_iron_golem",
                    () -> EntityType.Builder.m_20704_(YAEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2.9f)
                            .m_20712_(new ResourceLocation("jallazo", "freaky_iron_golem").toString()));

    public static final RegistryObject<EntityType<YBEntity>> YB =
            ENTITY_TYPES.register("waiter_villager",
                    () -> EntityType.Builder.m_20704_(YBEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "waiter_villager").toString()));

    public static final RegistryObject<EntityType<YCEntity>> YC =
            ENTITY_TYPES.register("baby_iron_golem",
                    () -> EntityType.Builder.m_20704_(YCEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 0.6f)
                            .m_20712_(new ResourceLocation("jallazo", "baby_iron_golem").toString()));

    /**
     * The first float argument (2.9) is nearly six times the second (0.5), the largest
     * first-to-second ratio in the class.
     */
    public static final RegistryObject<EntityType<YDEntity>> YD =
            ENTITY_TYPES.register("epstein_private_jet",
                    () -> EntityType.Builder.m_20704_(YDEntity::new, MobCategory.MONSTER)
                            .m_20699_(2.9f, 0.5f)
                            .m_20712_(new ResourceLocation("jallazo", "epstein_private_jet").toString()));

    /**
     * This id differs from NAONE's by only a few letters. The two must remain distinct strings,
     * because Forge's DeferredRegister rejects a repeated name within one register, and that would
     * fail while this class loads.
     */
    public static final RegistryObject<EntityType<YEEntity>> YE =
            ENTITY_TYPES.register("steve_hawking",
                    () -> EntityType.Builder.m_20704_(YEEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.4f, 1.5f)
                            .m_20712_(new ResourceLocation("jallazo", "steve_hawking").toString()));

    /**
     * The float arguments 24 and 136 are far larger than those of any other entry; the next
     * largest are BIGSTEVE's 7.0 and 14.
     */
    public static final RegistryObject<EntityType<YFEntity>> YF =
            ENTITY_TYPES.register("villager_tower",
                    () -> EntityType.Builder.m_20704_(YFEntity::new, MobCategory.MONSTER)
                            .m_20699_(24f, 136f)
                            .m_20712_(new ResourceLocation("jallazo", "villager_tower").toString()));

    public static final RegistryObject<EntityType<YGEntity>> YG =
            ENTITY_TYPES.register("dr_villager",
                    () -> EntityType.Builder.m_20704_(YGEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2f)
                            .m_20712_(new ResourceLocation("jallazo", "dr_villager").toString()));

    public static final RegistryObject<EntityType<YHEntity>> YH =
            ENTITY_TYPES.register("injured_villager",
                    () -> EntityType.Builder.m_20704_(YHEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "injured_villager").toString()));

    public static final RegistryObject<EntityType<YIEntity>> YI =
            ENTITY_TYPES.register("pig_villager",
                    () -> EntityType.Builder.m_20704_(YIEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.5f, 1.0f)
                            .m_20712_(new ResourceLocation("jallazo", "pig_villager").toString()));


    public static final RegistryObject<EntityType<PiranhaPlantEntity>> PIRANHAPLANT =
            ENTITY_TYPES.register("piranha_plant",
                    () -> EntityType.Builder.m_20704_(PiranhaPlantEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.0f, 2.5f)
                            .m_20712_(new ResourceLocation("jallazo", "piranha_plant").toString()));

    /**
     * Uses the same float pair as YA (0.9 and 2.9), which is the tallest pair among the entries
     * whose first argument is 0.9.
     */
    public static final RegistryObject<EntityType<MushroomVillagerEntity>> MUSHROOMVILLAGER =
            ENTITY_TYPES.register("mushroom_villager",
                    () -> EntityType.Builder.m_20704_(MushroomVillagerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2.9f)
                            .m_20712_(new ResourceLocation("jallazo", "mushroom_villager").toString()));

    /**
     * The id cardboard_box_villager shares nothing with the field name HOMELESSVILLAGER, so
     * lookups by id must use jallazo:cardboard_box_villager.
     */
    public static final RegistryObject<EntityType<HomelessVillagerEntity>> HOMELESSVILLAGER =
            ENTITY_TYPES.register("cardboard_box_villager",
                    () -> EntityType.Builder.m_20704_(HomelessVillagerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "cardboard_box_villager").toString()));

    /**
     * The second float argument is twice the first (14 against 7.0). Only YF's values are larger.
     */
    public static final RegistryObject<EntityType<BigSteveEntity>> BIGSTEVE =
            ENTITY_TYPES.register("big_steve",
                    () -> EntityType.Builder.m_20704_(BigSteveEntity::new, MobCategory.MONSTER)
                            .m_20699_(7.0f, 14f)
                            .m_20712_(new ResourceLocation("jallazo", "big_steve").toString()));

    /**
     * MINIDOCTOR and MINIPATIENT pass the same 0.3 and 0.3 pair. They are still two separate types
     * with different ids and entity classes, so a change meant for both has to be made in both
     * places.
     */
    public static final RegistryObject<EntityType<MiniDoctorEntity>> MINIDOCTOR =
            ENTITY_TYPES.register("mini_doctor",
                    () -> EntityType.Builder.m_20704_(MiniDoctorEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.3f, 0.3f)
                            .m_20712_(new ResourceLocation("jallazo", "mini_doctor").toString()));

    public static final RegistryObject<EntityType<MiniPatientEntity>> MINIPATIENT =
            ENTITY_TYPES.register("mini_patient",
                    () -> EntityType.Builder.m_20704_(MiniPatientEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.3f, 0.3f)
                            .m_20712_(new ResourceLocation("jallazo", "mini_patient").toString()));

    /**
     * POLICE and AMBULANCE share the pair 0.8 and 0.8, and no other entry uses it.
     */
    public static final RegistryObject<EntityType<PoliceEntity>> POLICE =
            ENTITY_TYPES.register("police",
                    () -> EntityType.Builder.m_20704_(PoliceEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 0.8f)
                            .m_20712_(new ResourceLocation("jallazo", "police").toString()));

    public static final RegistryObject<EntityType<AmbulanceEntity>> AMBULANCE =
            ENTITY_TYPES.register("ambulance",
                    () -> EntityType.Builder.m_20704_(AmbulanceEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 0.8f)
                            .m_20712_(new ResourceLocation("jallazo", "ambulance").toString()));

    public static final RegistryObject<EntityType<HospitalVillagerEntity>> HOSPITALVILLAGER =
            ENTITY_TYPES.register("hospital_villager",
                    () -> EntityType.Builder.m_20704_(HospitalVillagerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "hospital_villager").toString()));

    public static final RegistryObject<EntityType<BulbasaurEntity>> BULBASAUR =
            ENTITY_TYPES.register("bulbasaur",
                    () -> EntityType.Builder.m_20704_(BulbasaurEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "bulbasaur").toString()));

    public static final RegistryObject<EntityType<CharmanderEntity>> CHARMANDER =
            ENTITY_TYPES.register("charmander",
                    () -> EntityType.Builder.m_20704_(CharmanderEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.4f)
                            .m_20712_(new ResourceLocation("jallazo", "charmander").toString()));

    public static final RegistryObject<EntityType<ChomperEntity>> CHOMPER =
            ENTITY_TYPES.register("chomper",
                    () -> EntityType.Builder.m_20704_(ChomperEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "chomper").toString()));

    public static final RegistryObject<EntityType<CustomCow>> CUSTOMCOW =
            ENTITY_TYPES.register("custom_cow",
                    () -> EntityType.Builder.m_20704_(CustomCow::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.4f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_cow").toString()));

    public static final RegistryObject<EntityType<CustomPig>> CUSTOMPIG =
            ENTITY_TYPES.register("custom_pig",
                    () -> EntityType.Builder.m_20704_(CustomPig::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_pig").toString()));

    /**
     * CUSTOMPLAYER and MODPLAYER pass identical float arguments (0.6 and 1.8) but register
     * different ids and classes, so each is a separate type.
     */
    public static final RegistryObject<EntityType<CustomPlayerEntity>> CUSTOMPLAYER =
            ENTITY_TYPES.register("custom_player",
                    () -> EntityType.Builder.m_20704_(CustomPlayerEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_player").toString()));

    /**
     * The pair 0.4 and 0.7 also appears in CUSTOMCHICKEN. These two chicken entries differ in
     * their id and in the package of their entity class.
     */
    public static final RegistryObject<EntityType<ModChicken>> MODCHICKEN =
            ENTITY_TYPES.register("mod_chicken",
                    () -> EntityType.Builder.m_20704_(ModChicken::new, MobCategory.MONSTER)
                            .m_20699_(0.4f, 0.7f)
                            .m_20712_(new ResourceLocation("jallazo", "mod_chicken").toString()));

    public static final RegistryObject<EntityType<ModPigDemo>> MODPIGDEMO =
            ENTITY_TYPES.register("mod_pig_demo",
                    () -> EntityType.Builder.m_20704_(ModPigDemo::new, MobCategory.MONSTER)
                            .m_20699_(1.5f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "mod_pig_demo").toString()));

    public static final RegistryObject<EntityType<ModPlayer>> MODPLAYER =
            ENTITY_TYPES.register("mod_player",
                    () -> EntityType.Builder.m_20704_(ModPlayer::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("jallazo", "mod_player").toString()));

    public static final RegistryObject<EntityType<NATwoEntity>> NATWO =
            ENTITY_TYPES.register("na_two",
                    () -> EntityType.Builder.m_20704_(NATwoEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "na_two").toString()));

    public static final RegistryObject<EntityType<RunnyNoseEntity>> RUNNYNOSE =
            ENTITY_TYPES.register("runny_nose",
                    () -> EntityType.Builder.m_20704_(RunnyNoseEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 1.9f)
                            .m_20712_(new ResourceLocation("jallazo", "runny_nose").toString()));

    public static final RegistryObject<EntityType<SmallDogEntity>> SMALLDOG =
            ENTITY_TYPES.register("small_dog",
                    () -> EntityType.Builder.m_20704_(SmallDogEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 0.8f)
                            .m_20712_(new ResourceLocation("jallazo", "small_dog").toString()));

    public static final RegistryObject<EntityType<SquirtleEntity>> SQUIRTLE =
            ENTITY_TYPES.register("squirtle",
                    () -> EntityType.Builder.m_20704_(SquirtleEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.9f)
                            .m_20712_(new ResourceLocation("jallazo", "squirtle").toString()));

    public static final RegistryObject<EntityType<Phantom>> PHANTOM =
            ENTITY_TYPES.register("phantom",
                    () -> EntityType.Builder.m_20704_(Phantom::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 0.5f)
                            .m_20712_(new ResourceLocation("jallazo", "phantom").toString()));

    /**
     * The entity class comes from the MinecraftMobs subpackage, while MODCHICKEN's comes from the
     * custom package itself. The ids custom_chicken and mod_chicken keep the two types apart.
     */
    public static final RegistryObject<EntityType<CustomChicken>> CUSTOMCHICKEN =
            ENTITY_TYPES.register("custom_chicken",
                    () -> EntityType.Builder.m_20704_(CustomChicken::new, MobCategory.MONSTER)
                            .m_20699_(0.4f, 0.7f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_chicken").toString()));

    public static final RegistryObject<EntityType<CustomCreeper>> CUSTOMCREEPER =
            ENTITY_TYPES.register("custom_creeper",
                    () -> EntityType.Builder.m_20704_(CustomCreeper::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.7f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_creeper").toString()));

    /**
     * CUSTOMILLAGER, CUSTOMVILLAGER and CUSTOMZOMBIE all pass 0.6 and 1.95, the only entries that
     * use a second argument with two decimal places.
     */
    public static final RegistryObject<EntityType<CustomIllager>> CUSTOMILLAGER =
            ENTITY_TYPES.register("custom_illager",
                    () -> EntityType.Builder.m_20704_(CustomIllager::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_illager").toString()));

    public static final RegistryObject<EntityType<CustomVillager>> CUSTOMVILLAGER =
            ENTITY_TYPES.register("custom_villager",
                    () -> EntityType.Builder.m_20704_(CustomVillager::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_villager").toString()));

    public static final RegistryObject<EntityType<CustomZombie>> CUSTOMZOMBIE =
            ENTITY_TYPES.register("custom_zombie",
                    () -> EntityType.Builder.m_20704_(CustomZombie::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20712_(new ResourceLocation("jallazo", "custom_zombie").toString()));


    /**
     * Call this once with the mod event bus, before Forge fires entity type registration. Until
     * then none of the suppliers above run, so none of the RegistryObject fields has a type to
     * return. Touching any field of this class also loads it, which runs every register call
     * listed above in order.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
