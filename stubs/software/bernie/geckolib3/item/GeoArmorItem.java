// Stand-in for GeckoLib's GeoArmorItem (GeckoLib is not available here): an armour item that GeckoLib draws.
package software.bernie.geckolib3.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public abstract class GeoArmorItem extends ArmorItem {
    public GeoArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties builder) {
        super(material, slot, builder);
    }
}
