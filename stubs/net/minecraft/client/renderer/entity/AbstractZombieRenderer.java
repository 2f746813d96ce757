// Stand-in for Minecraft's AbstractZombieRenderer (the game is not available here): a zombie with the
// vanilla zombie texture and a 0.5 shadow; its armour models are kept (armour is not drawn here).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ZombieModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie, M extends ZombieModel<T>> extends MobRenderer<T, M> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("textures/entity/zombie/zombie.png");

    /** The models the armour layer would draw the inner and outer armour pieces with. */
    protected final M innerArmorModel;
    protected final M outerArmorModel;

    protected AbstractZombieRenderer(EntityRendererProvider.Context context, M model, M innerArmorModel, M outerArmorModel) {
        super(context, model, 0.5F);
        this.innerArmorModel = innerArmorModel;
        this.outerArmorModel = outerArmorModel;
    }

    /** getTextureLocation */
    @Override
    public ResourceLocation m_5478_(T zombie) {
        return ZOMBIE_LOCATION;
    }
}
