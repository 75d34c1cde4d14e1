// Stand-in for a context of the container: one scope's instances, kept in a ContextInstances store.
package io.quarkus.arc;

import io.quarkus.arc.impl.ContextInstances;

import jakarta.enterprise.context.spi.Context;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;

public final class InjectableContext implements Context {

    private final Class<? extends Annotation> scope;
    private final ContextInstances instances;

    InjectableContext(Class<? extends Annotation> scope, ContextInstances instances) {
        this.scope = scope;
        this.instances = instances;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Contextual<T> contextual, CreationalContext<T> creationalContext) {
        InjectableBean<T> bean = (InjectableBean<T>) contextual;
        return (T) instances.computeIfAbsent(bean.getIdentifier(),
                () -> new ContextInstanceHandle<>(bean, bean.create(creationalContext), creationalContext)).get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(Contextual<T> contextual) {
        ContextInstanceHandle<?> handle = instances.getIfPresent(((InjectableBean<T>) contextual).getIdentifier());
        return handle == null ? null : (T) handle.get();
    }

    /**
     * Always active here; in a real inactive context get throws ContextNotActiveException.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    void destroy() {
        instances.removeEach(ContextInstanceHandle::destroy);
    }
}
