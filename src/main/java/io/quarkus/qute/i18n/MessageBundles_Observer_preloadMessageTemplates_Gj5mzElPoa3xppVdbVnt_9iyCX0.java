/*
 * Delivers StartupEvent notifications to MessageBundles.preloadMessageTemplates. On each notify it
 * fetches the declaring bean through the supplier and takes its instance from the active Singleton
 * context, creating that instance if it is absent. It then passes the event in. If no Singleton
 * context is active, the event is dropped and the method is not called.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0 implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public MessageBundles_Observer_preloadMessageTemplates_Gj5mzElPoa3xppVdbVnt_9iyCX0(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The observed type is resolved once, here, through the thread's context loader and
            // without initializing the class; any failure is rethrown unchecked.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false, Thread.currentThread().getContextClassLoader());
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
        // A null context means no Singleton scope is active, so nothing is invoked.
        if (singleton == null) {
            return;
        }
        // The one-argument get only looks up an existing instance; the two-argument form below
        // creates one when this lookup returns null.
        Object bean = singleton.get(declaringProvider);
        if (bean == null) {
            bean = singleton.get(declaringProvider, new CreationalContextImpl<Object>(declaringProvider));
        }
        ((MessageBundles) bean).preloadMessageTemplates((StartupEvent) ctx.getEvent());
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Ties this observer to the MessageBundles bean through that bean's identifier.
        return "-u6cgssHA7nCg7cbrkiXE18ig04";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.qute.i18n.MessageBundles#preloadMessageTemplates(io.quarkus.runtime.StartupEvent)]";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
