/*
 * Delivers events of type StartupEvent, such as the one Main.run fires, to onStart of the
 * singleton ConfigStaticInitValues. notify takes the declaring bean from the supplier given at
 * construction and looks it up in the active singleton context. If the context holds no instance,
 * notify creates one there, and then it calls onStart with the event.
 */
package io.quarkus.arc.runtime;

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

public class ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public ConfigStaticInitValues_Observer_onStart_fdhd3Q2CPu5KfpwUMYn5Ol6axJU(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loaded by name without initialization. Any Throwable here, checked or not, leaves
            // the constructor through rethrow.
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
        return ConfigStaticInitValues.class;
    }

    @Override
    public void notify(EventContext ctx) {
        Contextual declaringProvider = (Contextual) declaringProviderSupplier.get();
        InjectableContext singleton = Arc.container().getActiveContext(Singleton.class);
        // With no active singleton context the event is dropped silently, and onStart is not
        // called.
        if (singleton == null) {
            return;
        }
        // The one-argument get returns only an existing instance or null. The second call, given a
        // new CreationalContextImpl, creates the instance when none exists.
        Object bean = singleton.get(declaringProvider);
        if (bean == null) {
            bean = singleton.get(declaringProvider, new CreationalContextImpl<Object>(declaringProvider));
        }
        ((ConfigStaticInitValues) bean).onStart((StartupEvent) ctx.getEvent());
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "WxzLIHPHdOBXTdptDUEqyye3xzs";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.arc.runtime.ConfigStaticInitValues#onStart(io.quarkus.runtime.StartupEvent)]";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
