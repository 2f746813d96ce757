// Stand-in for Forge's NonNullSupplier (Forge is not available here).
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
    T get();
}
