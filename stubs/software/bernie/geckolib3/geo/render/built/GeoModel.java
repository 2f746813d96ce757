// Stand-in for GeckoLib's GeoModel (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.geo.render.built;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** A model's bones. No geo file is loaded: a bone is made the first time it is asked for by name. */
public class GeoModel {
    private final Map<String, GeoBone> bones = new HashMap<>();

    public Optional<GeoBone> getBone(String name) {
        return Optional.of(bones.computeIfAbsent(name, GeoBone::new));
    }
}
