/*
 * Registers a singleton EventLoopGroup bean. Its instance is not built here: it comes from a
 * Function that other code stores in ArcRecorder.syntheticBeanProviders under a fixed key. A
 * lookup through get(CreationalContext) goes to the active singleton context, which calls create
 * the first time. create runs doCreate, which wraps the context in a
 * SyntheticCreationalContextImpl and passes it to createSynthetic. createSynthetic finds the
 * Function by its key and applies it. The Function must be stored before the first lookup, or
 * creation fails with a CreationException.
 */
package io.netty.channel;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * The bean types the container can match this bean by: EventLoopGroup and Object.
     */
    private final Set types;
    private final Map params;

    public EventLoopGroup_a3b9G5N0ykJYNK_I4Ykk8EyknTI_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded by name through the context class loader without running its
            // static initializer. A missing class leaves the constructor as a
            // ClassNotFoundException, thrown unchecked through sneakyThrow.
            this.types = Sets.of(Class.forName("io.netty.channel.EventLoopGroup", false, cl), Object.class);
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "a3b9G5N0ykJYNK_I4Ykk8EyknTI";
    }

    @Override
    public Object get() {
        // Code that holds this bean as a Supplier gets the bean descriptor itself, not an
        // EventLoopGroup.
        return this;
    }

    private EventLoopGroup doCreate(CreationalContext creationalContext) {
        SyntheticCreationalContextImpl<Object> context = new SyntheticCreationalContextImpl<>(creationalContext, this.params, Collections.emptyMap());
        try {
            return createSynthetic(context);
        } catch (Exception cause) {
            // Every exception is wrapped again here, including the CreationException that
            // createSynthetic throws for a missing provider. The message carries the bean
            // identifier and the cause's toString.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + cause.toString(), cause);
        }
    }

    private EventLoopGroup createSynthetic(SyntheticCreationalContext context) {
        Object provider = ArcRecorder.syntheticBeanProviders.get("io_netty_channel_EventLoopGroup_ff80c0fbd681bc0e587f7a11b9dda09eb8e10d69");
        // A null here means nothing is stored under the key yet; the bean neither waits nor
        // retries.
        if (provider != null) {
            // The cast to EventLoopGroup fails with ClassCastException if the provider returns
            // another type, and doCreate then wraps that failure.
            return (EventLoopGroup) ((Function) provider).apply(context);
        }
        throw new CreationException("Synthetic bean instance for io.netty.channel.EventLoopGroup not initialized yet: io_netty_channel_EventLoopGroup_ff80c0fbd681bc0e587f7a11b9dda09eb8e10d69");
    }

    @Override
    public EventLoopGroup create(CreationalContext creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public EventLoopGroup get(CreationalContext creationalContext) {
        // The passed context is ignored, and the singleton context gets a fresh
        // CreationalContextImpl instead. Under the CDI context contract, that context returns its
        // existing instance or builds one through create, so all lookups share one EventLoopGroup.
        return (EventLoopGroup) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return EventLoopGroup.class;
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality rests on the identifier alone, so any InjectableBean that reports this
        // identifier counts as equal. hashCode returns a constant, so equal instances of this
        // class hash alike.
        return "a3b9G5N0ykJYNK_I4Ykk8EyknTI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return 2052515966;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
