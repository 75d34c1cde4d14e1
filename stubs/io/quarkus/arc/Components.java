// Stand-in for the container's component set: the beans, observers and scopes that a ComponentsProvider hands over.
package io.quarkus.arc;

import io.quarkus.arc.impl.ContextInstances;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class Components {

    private final Collection<InjectableBean<?>> beans;
    private final Collection<InjectableObserverMethod> observers;
    private final Map<Class<? extends Annotation>, Supplier<ContextInstances>> scopes;

    public Components(Collection<InjectableBean<?>> beans, Collection<InjectableObserverMethod> observers,
            Collection<?> removedBeans, Set<String> bootstrapClasses, Map<?, ?> contextProviders,
            Supplier<?> emptyObservers, Map<String, Set<String>> qualifierNonbindingMembers, Set<String> qualifiers,
            Map<Class<? extends Annotation>, Supplier<ContextInstances>> scopes) {
        // Only beans, observers and scopes are kept in this stub; the real Components also keeps
        // the other arguments.
        this.beans = beans;
        this.observers = observers;
        this.scopes = scopes;
    }

    public Collection<InjectableBean<?>> getBeans() {
        return beans;
    }

    public Collection<InjectableObserverMethod> getObservers() {
        return observers;
    }

    public Map<Class<? extends Annotation>, Supplier<ContextInstances>> getScopes() {
        return scopes;
    }
}
