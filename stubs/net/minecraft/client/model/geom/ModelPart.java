// Stand-in for Minecraft's ModelPart (the game is not available here): a named part of a model, with its
// child parts. No mesh is baked: a child is made the first time it is asked for by name.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

public class ModelPart {
    private final String name;
    private final Map<String, ModelPart> children = new HashMap<>();

    public ModelPart(String name) {
        this.name = name;
    }

    /** getChild */
    public ModelPart m_171324_(String childName) {
        return children.computeIfAbsent(childName, ModelPart::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
