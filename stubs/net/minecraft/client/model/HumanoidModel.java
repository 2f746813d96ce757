// Stand-in for Minecraft's HumanoidModel (the game is not available here): only what this mod uses.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    /** head */
    public final ModelPart f_102808_;
    /** body */
    public final ModelPart f_102810_;
    /** rightArm */
    public final ModelPart f_102811_;
    /** leftArm */
    public final ModelPart f_102812_;
    /** rightLeg */
    public final ModelPart f_102813_;
    /** leftLeg */
    public final ModelPart f_102814_;

    public HumanoidModel(ModelPart root) {
        super(root);
        this.f_102808_ = root.m_171324_("head");
        this.f_102810_ = root.m_171324_("body");
        this.f_102811_ = root.m_171324_("right_arm");
        this.f_102812_ = root.m_171324_("left_arm");
        this.f_102813_ = root.m_171324_("right_leg");
        this.f_102814_ = root.m_171324_("left_leg");
    }
}
