/*
 * Observes StartupEvent. On notification it looks up the bean with a fixed identifier and requests
 * its instance from the active ApplicationScoped context, which creates the instance if it is
 * absent. The returned instance is discarded; the call only ensures the instance exists once
 * startup is observed.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

public class EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo implements InjectableObserverMethod {

    private final Type observedType;

    public EngineProducer_Observer_Synthetic_qm_fNCtz8i4NDPW0VBqtlYwjBZo() {
        try {
            // The observed type is resolved through the thread's context loader without
            // initializing it; failures are rethrown unchecked.
            this.observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());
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
        return EngineProducer.class;
    }

    @Override
    public void notify(EventContext ctx) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean("9MWzc8HR2ZbF0Bt-y2a4HYbiqJA");
        container.getActiveContext(ApplicationScoped.class).get(bean, new CreationalContextImpl(bean));
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Returns null because this observer has no declaring bean of its own.
        return null;
    }

    @Override
    public String toString() {
        return "Observer [synthetic, observedType=io.quarkus.runtime.StartupEvent]";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
