// Stand-in for the container's creational context: keeps the dependent instances created under it and destroys them on release.
package io.quarkus.arc.impl;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.ArrayList;
import java.util.List;

public class CreationalContextImpl<T> implements CreationalContext<T> {

    private final CreationalContextImpl<?> parent;
    private final List<ContextInstanceHandle<?>> dependents = new ArrayList<>();

    public CreationalContextImpl(Contextual<T> contextual) {
        // The contextual argument is ignored in this stub, while the real class keeps it.
        this.parent = null;
    }

    private CreationalContextImpl(CreationalContextImpl<?> parent) {
        this.parent = parent;
    }

    @Override
    public void push(T incompleteInstance) {
    }

    @Override
    public void release() {
        dependents.forEach(ContextInstanceHandle::destroy);
        dependents.clear();
    }

    public boolean hasDependentInstances() {
        return !dependents.isEmpty();
    }

    /**
     * The provider is ignored here, unlike the real class, which records it.
     */
    public static <C> CreationalContextImpl<C> child(InjectableReferenceProvider<?> provider, CreationalContext<?> parent) {
        return new CreationalContextImpl<>((CreationalContextImpl<?>) parent);
    }

    @SuppressWarnings("unchecked")
    public static <I> void addDependencyToParent(InjectableBean<I> bean, I instance, CreationalContext<?> context) {
        CreationalContextImpl<?> parent = ((CreationalContextImpl<?>) context).parent;
        if (parent != null) {
            parent.dependents.add(new ContextInstanceHandle<>(bean, instance, (CreationalContext<I>) context));
        }
    }
}
