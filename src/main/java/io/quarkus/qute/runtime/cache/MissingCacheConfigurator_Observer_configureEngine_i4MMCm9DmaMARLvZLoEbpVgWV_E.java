/*
 * Delivers each EngineBuilder event to configureEngine on the MissingCacheConfigurator bean,
 * acting as a container observer. The constructor resolves the observed type by name. The
 * container then matches fired events against that type. On notify, the bean is fetched from the
 * Singleton context and created there only if absent. If no Singleton context is active, the event
 * is dropped.
 */
package io.quarkus.qute.runtime.cache;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.EngineBuilder;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public MissingCacheConfigurator_Observer_configureEngine_i4MMCm9DmaMARLvZLoEbpVgWV_E(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Passing false loads EngineBuilder without running its static initializers, through
            // the context class loader of the thread building the observer.
            this.observedType = Class.forName("io.quarkus.qute.EngineBuilder", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            // A ClassNotFoundException leaves the constructor unchanged and unwrapped, so the
            // constructor declares no checked exception.
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return MissingCacheConfigurator.class;
    }

    @Override
    public void notify(EventContext ctx) {
        Contextual declaringProvider = (Contextual) declaringProviderSupplier.get();
        InjectableContext singleton = Arc.container().getActiveContext(Singleton.class);
        if (singleton == null) {
            return;
        }
        // The one-argument get only reads the slot, so an existing instance is reused without
        // allocating a CreationalContextImpl.
        Object bean = singleton.get(declaringProvider);
        if (bean == null) {
            bean = singleton.get(declaringProvider, new CreationalContextImpl<Object>(declaringProvider));
        }
        ((MissingCacheConfigurator) bean).configureEngine((EngineBuilder) ctx.getEvent());
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // ContainerTest looks up this same identifier with container.bean to find the observing
        // bean.
        return "UvUXV-rn6achslW_qrinoD0PkYY";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.qute.runtime.cache.MissingCacheConfigurator#configureEngine(io.quarkus.qute.EngineBuilder)]";
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
