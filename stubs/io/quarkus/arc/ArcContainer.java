// Stand-in for the bean container: finds beans by id or by type, keeps one context per scope and delivers events.
package io.quarkus.arc;

import io.quarkus.arc.impl.ContextInstances;
import io.quarkus.arc.impl.InstanceImpl;

import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.enterprise.inject.spi.EventMetadata;
import jakarta.inject.Singleton;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class ArcContainer {

    private final Components components;
    private final Map<Class<? extends Annotation>, InjectableContext> contexts = new HashMap<>();

    ArcContainer(Components components) {
        this.components = components;
        contexts.put(Singleton.class, new InjectableContext(Singleton.class, new SingletonInstances()));
        components.getScopes().forEach((scope, instances) -> contexts.put(scope, new InjectableContext(scope, instances.get())));
    }

    /**
     * Contexts are returned without an active check here; the real method gives null for an
     * inactive context.
     */
    public InjectableContext getActiveContext(Class<? extends Annotation> scopeType) {
        return contexts.get(scopeType);
    }

    public InjectableBean<?> bean(String identifier) {
        for (InjectableBean<?> bean : components.getBeans()) {
            if (bean.getIdentifier().equals(identifier)) {
                return bean;
            }
        }
        return null;
    }

    public <T> Instance<T> select(Type type, Annotation... qualifiers) {
        return new InstanceImpl<>(components.getBeans(), type, qualifiers);
    }

    public void fire(Object event) {
        EventContext<Object> context = new EventContext<>() {
            @Override
            public Object getEvent() {
                return event;
            }

            @Override
            public EventMetadata getMetadata() {
                // This throws in this stub, whereas the real container gives each observer the
                // event's metadata.
                throw new UnsupportedOperationException();
            }
        };
        // Observers are matched here only by the raw observed class and called in list order,
        // whereas the real container also checks qualifiers and notifies by priority.
        for (InjectableObserverMethod observer : components.getObservers()) {
            if (((Class<?>) observer.getObservedType()).isInstance(event)) {
                observer.notify(context);
            }
        }
    }

    void destroy() {
        contexts.values().forEach(InjectableContext::destroy);
    }

    // The Singleton context keeps its instances in a map by bean id; a bean created while another
    // is being created lands in the same map, so the lock is reentrant and the map is not computed into.
    private static final class SingletonInstances implements ContextInstances {

        private final Map<String, ContextInstanceHandle<?>> handles = new HashMap<>();

        @Override
        public synchronized ContextInstanceHandle<?> computeIfAbsent(String id, Supplier<ContextInstanceHandle<?>> supplier) {
            ContextInstanceHandle<?> handle = handles.get(id);
            if (handle == null) {
                handle = supplier.get();
                handles.put(id, handle);
            }
            return handle;
        }

        @Override
        public synchronized ContextInstanceHandle<?> getIfPresent(String id) {
            return handles.get(id);
        }

        @Override
        public synchronized ContextInstanceHandle<?> remove(String id) {
            return handles.remove(id);
        }

        @Override
        public synchronized Set<ContextInstanceHandle<?>> getAllPresent() {
            return new HashSet<>(handles.values());
        }

        @Override
        public void removeEach(Consumer<? super ContextInstanceHandle<?>> action) {
            List<ContextInstanceHandle<?>> removed;
            synchronized (this) {
                removed = new ArrayList<>(handles.values());
                handles.clear();
            }
            if (action != null) {
                removed.forEach(action);
            }
        }
    }
}
