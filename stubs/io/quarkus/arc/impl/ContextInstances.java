// Stand-in for the container's store of one scope's instances, a slot per bean id.
package io.quarkus.arc.impl;

import io.quarkus.arc.ContextInstanceHandle;

import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public interface ContextInstances {

    ContextInstanceHandle<?> computeIfAbsent(String id, Supplier<ContextInstanceHandle<?>> supplier);

    ContextInstanceHandle<?> getIfPresent(String id);

    ContextInstanceHandle<?> remove(String id);

    Set<ContextInstanceHandle<?>> getAllPresent();

    void removeEach(Consumer<? super ContextInstanceHandle<?>> action);
}
