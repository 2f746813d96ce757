// Stand-in for GeckoLib's EntityModelData (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.model.provider.data;

/** Extra data a renderer puts in the AnimationEvent: the head's look angles, in degrees. */
public class EntityModelData {
    public float headPitch;
    public float netHeadYaw;
}
