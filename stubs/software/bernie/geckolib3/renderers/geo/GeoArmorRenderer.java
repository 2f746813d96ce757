// Stand-in for GeckoLib's GeoArmorRenderer (GeckoLib is not available here): draws animated armour worn by
// an entity; one renderer is registered per armour item class.
package software.bernie.geckolib3.renderers.geo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
    private static final Map<Class<? extends ArmorItem>, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();

    private final AnimatedGeoModel<T> modelProvider;
    private LivingEntity entityLiving;
    private ItemStack itemStack;
    private EquipmentSlot armorSlot;
    /** What the last frame drew. */
    public Frame lastFrame;

    public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @SuppressWarnings("rawtypes")
    public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, GeoArmorRenderer renderer) {
        RENDERERS.put(itemClass, renderer);
    }

    /** The renderer registered for the armour item's class. */
    public static GeoArmorRenderer<?> getRenderer(Class<? extends ArmorItem> itemClass) {
        GeoArmorRenderer<?> renderer = RENDERERS.get(itemClass);
        if (renderer == null) {
            throw new IllegalArgumentException("Renderer not registered for item " + itemClass);
        }
        return renderer;
    }

    /** The piece of armour to draw next, and who wears it in which slot. */
    public GeoArmorRenderer<T> setCurrentItem(LivingEntity entityLiving, ItemStack itemStack, EquipmentSlot armorSlot) {
        this.entityLiving = entityLiving;
        this.itemStack = itemStack;
        this.armorSlot = armorSlot;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void render(float partialTick, PoseStack poseStack, VertexConsumer buffer, int packedLight) {
        T animatable = (T) itemStack.m_41720_();
        lastFrame = drawFrame(animatable, entityLiving.m_19879_() * 31 + armorSlot.ordinal(),
                new AnimationEvent<>(animatable, 0, 0, partialTick, false, List.of(entityLiving, itemStack, armorSlot)),
                partialTick, poseStack, null, packedLight);
    }

    @Override
    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }
}
