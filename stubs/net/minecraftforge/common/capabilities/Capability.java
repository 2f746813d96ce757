// Stand-in for Forge's Capability (Forge is not available here): a named kind of attached data.
package net.minecraftforge.common.capabilities;

public final class Capability<T> {
    private final String name;

    Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
