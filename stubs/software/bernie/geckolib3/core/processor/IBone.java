// Stand-in for GeckoLib's IBone (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core.processor;

/** A bone of a model; rotations are in radians. */
public interface IBone {
    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);

    float getRotationX();

    float getRotationY();

    float getRotationZ();
}
