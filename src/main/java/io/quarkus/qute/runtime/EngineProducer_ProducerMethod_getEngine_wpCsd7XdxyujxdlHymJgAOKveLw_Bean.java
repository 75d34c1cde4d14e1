/*
 * Describes to the container the application-scoped Engine produced by EngineProducer.getEngine.
 * get hands out a single lazily built client proxy that carries this bean's identifier. create,
 * through doCreate, obtains the declaring EngineProducer instance from the supplier and calls
 * getEngine, rejecting a null result. Equality rests only on the identifier string, so any
 * InjectableBean reporting the same identifier counts as equal. The constructor resolves the bean
 * types by name through the thread context class loader.
 */
package io.quarkus.qute.runtime;

import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.qute.Engine;
import io.quarkus.qute.EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.IllegalProductException;

import java.util.Set;

/*
 * Bean: io.quarkus.qute.runtime.EngineProducer#getEngine()
 * Kind: PRODUCER_METHOD
 * Types:
 *  - io.quarkus.qute.ErrorInitializer
 *  - io.quarkus.qute.Engine
 *  - java.lang.Object
 * Scope: @ApplicationScoped
 */
public class EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean
        implements io.quarkus.arc.InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    private final java.util.function.Supplier declaringProviderSupplier;

    public EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_Bean(java.util.function.Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // The bean types are ErrorInitializer, Engine and Object, loaded without
            // initialization; a missing class makes construction fail.
            this.types = io.quarkus.arc.impl.Sets.of(Class.forName("io.quarkus.qute.ErrorInitializer", false,
                    classLoader), Class.forName("io.quarkus.qute.Engine", false, classLoader), Object.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Object get() {
        // As a Supplier, the bean returns itself, so the same object can serve where a bean
        // provider supplier is expected.
        return this;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return EngineProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        // The implementation class is the produced Engine, while the bean class is the declaring
        // EngineProducer.
        return Engine.class;
    }

    @Override
    public io.quarkus.arc.InjectableBean.Kind getKind() {
        return io.quarkus.arc.InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public io.quarkus.arc.InjectableBean getDeclaringBean() {
        // The supplier must yield an InjectableBean, or this cast fails.
        return (io.quarkus.arc.InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public String getIdentifier() {
        return "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA";
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * The field is volatile, so a proxy stored by one thread is seen by readers on other threads.
     */
    private volatile EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy proxy;

    private EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy proxy() {
        // The field is read once into a local, so the null check and the returned value refer to
        // the same reference.
        EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given only the bean identifier, not an Engine instance.
            proxy = new EngineProducer_ProducerMethod_getEngine_wpCsd7XdxyujxdlHymJgAOKveLw_ClientProxy(
                    "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA");
            this.proxy = proxy;
        }
        return proxy;
    }

    private Engine doCreate(CreationalContext creationalContext) {
        try {
            // A new creational context bound to this bean is passed to the declaring provider to
            // obtain the EngineProducer instance on which getEngine is called.
            CreationalContextImpl creationalImpl = new CreationalContextImpl<>(this);
            Engine result = ((EngineProducer) ((io.quarkus.arc.InjectableReferenceProvider) (declaringProviderSupplier.get())).get(creationalImpl))
                    .getEngine();
            // A normal-scoped producer may not return null, because a client proxy needs a real
            // target; a null result therefore raises IllegalProductException.
            if (result != null) {
                return result;
            }
            throw new IllegalProductException(
                    "Normal scoped producer method may not return null: io.quarkus.qute.runtime.EngineProducer.getEngine()");
        } catch (Throwable t) {
            // Throwables, including the IllegalProductException above, propagate unchanged to
            // create.
            throw rethrow(t);
        }
    }

    @Override
    public Engine get(CreationalContext creationalContext) {
        // Callers receive the shared client proxy; this path never calls create.
        return proxy();
    }

    @Override
    public Engine create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // Runtime exceptions pass through as they are; checked exceptions that slip out of
            // doCreate through rethrow are wrapped in CreationException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof io.quarkus.arc.InjectableBean)) {
            return false;
        }
        // Two beans are equal exactly when their identifiers match, whatever their class.
        return "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA"
                .equals(((io.quarkus.arc.InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        // A constant hash keeps every bean that is equal under equals in the same hash bucket.
        return 1704270615;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the throwable unchanged, without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This is the same unchecked rethrow used by doCreate and the constructor, so checked
        // throwables propagate without being wrapped.
        throw (T) thrown;
    }
}
