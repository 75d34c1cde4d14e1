// Stand-in for the container's set helper that the bean classes build their types with.
package io.quarkus.arc.impl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class Sets {

    private Sets() {
    }

    @SafeVarargs
    public static <E> Set<E> of(E... elements) {
        return new HashSet<>(Arrays.asList(elements));
    }
}
