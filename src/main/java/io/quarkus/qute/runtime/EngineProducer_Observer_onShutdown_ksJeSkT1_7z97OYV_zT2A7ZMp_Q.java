/*
 * Delivers the application shutdown event to EngineProducer's onShutdown method for the container.
 * The constructor resolves the observed event type by name through the thread context class
 * loader. On each notification, notify looks up the EngineProducer instance in the active
 * singleton context, creating one there if none exists yet, then casts the event and calls the
 * method. If no singleton context is active, the event is ignored.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.InjectableObserverMethod;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/*
 * Observer: io.quarkus.qute.runtime.EngineProducer#onShutdown(io.quarkus.runtime.ShutdownEvent)
 */
public class EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q
        implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public EngineProducer_Observer_onShutdown_ksJeSkT1_7z97OYV_zT2A7ZMp_Q(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The event type is loaded by name with initialize set to false, so the class is only
            // resolved and not initialized; it must be visible to the context class loader, or
            // construction fails.
            this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false,
                    classLoader);
        } catch (Throwable e) {
            // Any failure, including ClassNotFoundException, leaves the constructor unchanged
            // rather than wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return EngineProducer.class;
    }

    @Override
    public void notify(EventContext ctx) {
        // The declaring bean is obtained from the supplier on every notification, not stored when
        // the observer is built.
        Contextual declaringProvider = (Contextual) declaringProviderSupplier
                .get();
        // Resolve the declaring bean instance in the active singleton context
        io.quarkus.arc.InjectableContext singleton = io.quarkus.arc.Arc.container()
                .getActiveContext(jakarta.inject.Singleton.class);
        // Without an active singleton context there is no instance to call, so the method returns
        // without delivering the event.
        if (singleton == null) {
            return;
        }
        Object bean = singleton.get(declaringProvider);
        // An existing instance is reused; only a null lookup leads to creating one, with a fresh
        // creational context bound to the declaring bean.
        if (bean == null) {
            bean = singleton.get(declaringProvider,
                    new io.quarkus.arc.impl.CreationalContextImpl<Object>(declaringProvider));
        }
        // The cast assumes the event has the observed type; any other event type raises
        // ClassCastException.
        io.quarkus.runtime.ShutdownEvent event = (io.quarkus.runtime.ShutdownEvent) ctx.getEvent();
        ((EngineProducer) bean).onShutdown(event);
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "c3cenFwrKykFWi_m_t25WYKmraA";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.qute.runtime.EngineProducer#onShutdown(io.quarkus.runtime.ShutdownEvent)]";
    }

    // Rethrows the throwable unchanged, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // accepts final-field assignment and method exits.
        throw (T) thrown;
    }
}
