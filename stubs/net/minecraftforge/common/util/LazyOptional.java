// Stand-in for Forge's LazyOptional (Forge is not available here): a value made on first use, until invalidated.
package net.minecraftforge.common.util;

/**
 * Unlike Forge's LazyOptional, this one has no invalidation and no lock, and a null from the
 * supplier is passed on and fetched again rather than rejected.
 */
public final class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T value;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    public boolean isPresent() {
        return supplier != null;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (isPresent()) {
            if (value == null) {
                value = supplier.get();
            }
            consumer.accept(value);
        }
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }
}
