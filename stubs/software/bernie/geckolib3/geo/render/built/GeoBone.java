// Stand-in for GeckoLib's GeoBone (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.geo.render.built;

import software.bernie.geckolib3.core.processor.IBone;

/**
 * A bone made by name when a model first asks for it (no geo file is loaded). Its pivot and position
 * stay at the origin; the rotations set on it are kept and read back.
 */
public class GeoBone implements IBone {
    private final String name;
    private float rotationX;
    private float rotationY;
    private float rotationZ;

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public float getPivotX() {
        return 0;
    }

    public float getPivotY() {
        return 0;
    }

    public float getPivotZ() {
        return 0;
    }

    public float getPositionX() {
        return 0;
    }

    public float getPositionY() {
        return 0;
    }

    public float getPositionZ() {
        return 0;
    }

    @Override
    public void setRotationX(float value) {
        rotationX = value;
    }

    @Override
    public void setRotationY(float value) {
        rotationY = value;
    }

    @Override
    public void setRotationZ(float value) {
        rotationZ = value;
    }

    @Override
    public float getRotationX() {
        return rotationX;
    }

    @Override
    public float getRotationY() {
        return rotationY;
    }

    @Override
    public float getRotationZ() {
        return rotationZ;
    }
}
