/*
 * Checks entity types as a group and by chosen classes. Every registered type spawns with health
 * equal to its f_22276_ attribute, and the level outgrows its 47 spawned entities within 200
 * ticks. Sixteen chosen mobs must die from f_19317_ damage without leaving primed TNT or running a
 * command. The synced-data ids of twenty mob classes must line up with MediumDogEntity's, and
 * ModVillager's and ModWitch's removal flags must share their ids.
 */
package net.jallazo.jallazo.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.entity.custom.BigSteveEntity;
import net.jallazo.jallazo.entity.custom.CharmanderEntity;
import net.jallazo.jallazo.entity.custom.HomelessVillagerEntity;
import net.jallazo.jallazo.entity.custom.HospitalVillagerEntity;
import net.jallazo.jallazo.entity.custom.MediumDogEntity;
import net.jallazo.jallazo.entity.custom.MiniDoctorEntity;
import net.jallazo.jallazo.entity.custom.MiniPatientEntity;
import net.jallazo.jallazo.entity.custom.ModCaveSpider;
import net.jallazo.jallazo.entity.custom.ModVillager;
import net.jallazo.jallazo.entity.custom.ModWitch;
import net.jallazo.jallazo.entity.custom.MushroomVillagerEntity;
import net.jallazo.jallazo.entity.custom.PiranhaPlantEntity;
import net.jallazo.jallazo.entity.custom.PoliceEntity;
import net.jallazo.jallazo.entity.custom.YAEntity;
import net.jallazo.jallazo.entity.custom.YBEntity;
import net.jallazo.jallazo.entity.custom.YCEntity;
import net.jallazo.jallazo.entity.custom.YDEntity;
import net.jallazo.jallazo.entity.custom.YEEntity;
import net.jallazo.jallazo.entity.custom.YFEntity;
import net.jallazo.jallazo.entity.custom.YGEntity;
import net.jallazo.jallazo.entity.custom.YHEntity;
import net.jallazo.jallazo.entity.custom.YIEntity;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class EntityTypesTest {
    @Test
    void everyEntityTypeHasItsAttributesAndLivesThroughTicks() {
        Launcher.World world = TestHost.world();
        assertEquals(47, ForgeRegistries.ENTITY_TYPES.getValues().size());
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            Entity entity = TestHost.spawn(world, type);
            LivingEntity living = (LivingEntity) entity;
            assertEquals(living.m_21133_(Attributes.f_22276_), living.m_21223_(), type.toString());
        }
        // After ticking, the only check is that the count exceeds the 47 spawned, so at least one
        // new entity must have joined the level.
        TestHost.tick(world.level(), 200);
        assertTrue(world.level().getEntities().size() > 47);
    }

    @Test
    void theVoidAndKillEndEvenTheMobsThatShrugOffAllOtherHarm() {
        Launcher.World world = TestHost.world();
        // Each of these 16 mobs must accept m_6469_ with f_19317_ and Float.MAX_VALUE and then
        // report m_21224_ true. Afterwards no PrimedTnt may exist, and the performed list reached
        // through m_7654_().m_129892_() must be empty.
        for (Supplier<? extends EntityType<? extends LivingEntity>> type : List.of(ModEntityTypes.SQUIRTLE, ModEntityTypes.YH,
                ModEntityTypes.CHARMANDER, ModEntityTypes.CUSTOMCOW, ModEntityTypes.BIGSTEVE, ModEntityTypes.SMALLDOG, ModEntityTypes.YA,
                ModEntityTypes.CUSTOMZOMBIE, ModEntityTypes.CUSTOMCREEPER, ModEntityTypes.CUSTOMCHICKEN, ModEntityTypes.NATWO,
                ModEntityTypes.MODPIGDEMO, ModEntityTypes.HOMELESSVILLAGER, ModEntityTypes.MEDIUMDOG, ModEntityTypes.YD, ModEntityTypes.YF)) {
            LivingEntity mob = TestHost.spawn(world, type.get());
            assertTrue(mob.m_6469_(DamageSource.f_19317_, Float.MAX_VALUE), type.get().toString());
            assertTrue(mob.m_21224_(), type.get().toString());
        }
        assertTrue(world.level().getEntities().stream().noneMatch(PrimedTnt.class::isInstance));
        assertEquals(List.of(), world.level().m_7654_().m_129892_().performed);
    }

    @Test
    void eachMobCountsItsSyncedIdsOnFromItsOwnSuperclass() {
        // Synced-data ids are numbered per class, continuing from the superclass's count. Equal
        // m_135015_ values therefore mean each of these 20 ID_SIZE fields sits at the same
        // position after its superclass's entries as MediumDogEntity's does.
        int first = MediumDogEntity.ID_SIZE.m_135015_();
        for (EntityDataAccessor<Integer> size : List.of(PoliceEntity.ID_SIZE, PiranhaPlantEntity.ID_SIZE, ModWitch.ID_SIZE,
                ModCaveSpider.ID_SIZE, CharmanderEntity.ID_SIZE, BigSteveEntity.ID_SIZE, HomelessVillagerEntity.ID_SIZE,
                HospitalVillagerEntity.ID_SIZE, MiniDoctorEntity.ID_SIZE, MiniPatientEntity.ID_SIZE, MushroomVillagerEntity.ID_SIZE,
                YAEntity.ID_SIZE, YBEntity.ID_SIZE, YCEntity.ID_SIZE, YDEntity.ID_SIZE, YEEntity.ID_SIZE, YFEntity.ID_SIZE,
                YGEntity.ID_SIZE, YHEntity.ID_SIZE, YIEntity.ID_SIZE)) {
            assertEquals(first, size.m_135015_());
        }
        // ModVillager's HEAD_REMOVED and BODY_REMOVED ids must equal ModWitch's pair, in that
        // order.
        assertEquals(List.of(ModVillager.HEAD_REMOVED.m_135015_(), ModVillager.BODY_REMOVED.m_135015_()),
                List.of(ModWitch.HEAD_REMOVED.m_135015_(), ModWitch.BODY_REMOVED.m_135015_()));
    }
}
