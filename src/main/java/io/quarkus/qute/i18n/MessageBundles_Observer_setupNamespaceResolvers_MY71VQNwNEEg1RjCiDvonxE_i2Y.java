/*
 * Delivers EngineBuilder events to MessageBundles.setupNamespaceResolvers. Each notify takes the
 * declaring bean from the supplier and reads its instance from the active Singleton context,
 * creating the instance on first use. It then hands the EngineBuilder to the method. When no
 * Singleton context is active, notify returns without doing anything.
 */
package io.quarkus.qute.i18n;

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

public class MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public MessageBundles_Observer_setupNamespaceResolvers_MY71VQNwNEEg1RjCiDvonxE_i2Y(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // EngineBuilder is looked up once through the thread's context loader without being
            // initialized; a failure leaves the constructor as an unchecked throw.
            this.observedType = Class.forName("io.quarkus.qute.EngineBuilder", false, Thread.currentThread().getContextClassLoader());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return MessageBundles.class;
    }

    @Override
    public void notify(EventContext ctx) {
        Contextual declaringProvider = (Contextual) declaringProviderSupplier.get();
        InjectableContext singleton = Arc.container().getActiveContext(Singleton.class);
        // Without an active Singleton context there is no instance to call, so the event is
        // skipped.
        if (singleton == null) {
            return;
        }
        // An existing instance is preferred; only when this lookup yields null is a new one
        // created under a fresh context owned by the declaring bean.
        Object bean = singleton.get(declaringProvider);
        if (bean == null) {
            bean = singleton.get(declaringProvider, new CreationalContextImpl<Object>(declaringProvider));
        }
        ((MessageBundles) bean).setupNamespaceResolvers((EngineBuilder) ctx.getEvent());
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // The identifier of the MessageBundles bean that declares the observed method.
        return "-u6cgssHA7nCg7cbrkiXE18ig04";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.qute.i18n.MessageBundles#setupNamespaceResolvers(io.quarkus.qute.EngineBuilder)]";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
