/*
 * Registers with ArC a singleton synthetic bean of type JacksonSupport whose instance comes from a
 * Function stored in ArcRecorder.syntheticBeanProviders under a fixed key. get(CreationalContext)
 * asks the active Singleton context for the instance, and that context calls create() when it has
 * none yet. create() runs doCreate, which wraps the context with empty params and no injected
 * references and hands it to createSynthetic. If the function has not been stored under the key
 * yet, creation fails with a CreationException naming the key, so it must be registered before the
 * bean is first requested.
 */
package io.quarkus.jackson.runtime;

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

public class JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;

    public JacksonSupport_7CdlftOjU7bn_NS0rAbXVTF2YfA_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Bean types used for resolution, JacksonSupport plus Object, loaded without running
            // static initializers.
            this.types = Sets.of(Class.forName("io.quarkus.jackson.runtime.JacksonSupport", false, cl), Object.class);
            // This bean takes no creation parameters, so the synthetic context gets an empty map.
            this.params = Collections.emptyMap();
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "7CdlftOjU7bn-NS0rAbXVTF2YfA";
    }

    @Override
    public Object get() {
        return this;
    }

    private JacksonSupport doCreate(CreationalContext creationalContext) {
        // The injected-reference map is empty because this bean declares no synthetic injection
        // points.
        SyntheticCreationalContextImpl<Object> context = new SyntheticCreationalContextImpl<>(creationalContext, this.params, Collections.emptyMap());
        try {
            return createSynthetic(context);
        } catch (Exception cause) {
            // Failures from createSynthetic, including the not-initialized case, are wrapped again
            // with the bean identifier and the cause's toString in the message.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + cause.toString(), cause);
        }
    }

    private JacksonSupport createSynthetic(SyntheticCreationalContext context) {
        // The provider is looked up by its fixed key each time an instance is created; null means
        // nothing has been stored under that key yet.
        Object provider = ArcRecorder.syntheticBeanProviders.get("io_quarkus_jackson_runtime_JacksonSupport_3efba29547c719b3b10bcb8fb9f9c4e6bbcb4d3f");
        if (provider != null) {
            // The stored object is cast to Function and applied to the synthetic context, and its
            // result is the bean instance.
            return (JacksonSupport) ((Function) provider).apply(context);
        }
        // Reached only when no provider is stored under the key; the message names both the bean
        // class and the key.
        throw new CreationException("Synthetic bean instance for io.quarkus.jackson.runtime.JacksonSupport not initialized yet: io_quarkus_jackson_runtime_JacksonSupport_3efba29547c719b3b10bcb8fb9f9c4e6bbcb4d3f");
    }

    @Override
    public JacksonSupport create(CreationalContext creationalContext) {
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
    public JacksonSupport get(CreationalContext creationalContext) {
        // The caller's context is ignored: the singleton context receives a fresh
        // CreationalContextImpl owned by this bean, so the shared instance is not tied to whoever
        // requested it first.
        return (JacksonSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Singleton scope is what get() relies on when it looks up the active context for this
        // class.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return JacksonSupport.class;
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
        // Equality checks only the identifier, so any InjectableBean reporting the same identifier
        // compares equal.
        return "7CdlftOjU7bn-NS0rAbXVTF2YfA".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -357946116;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without being declared; callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
