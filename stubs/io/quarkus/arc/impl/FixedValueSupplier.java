// Stand-in for the container's supplier of one fixed value.
package io.quarkus.arc.impl;

import java.util.function.Supplier;

public final class FixedValueSupplier<T> implements Supplier<T> {

    private final T value;

    public FixedValueSupplier(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
