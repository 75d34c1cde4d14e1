/*
 * Registers a singleton bean typed only as Object, whose instance comes from a Function that other
 * code stores in ArcRecorder.syntheticBeanProviders under this bean's key. get(CreationalContext)
 * goes to the active singleton context, which calls create once. create delegates to doCreate,
 * which wraps the context with empty maps and lets createSynthetic apply the stored Function. No
 * class is loaded by name here, so the constructor cannot fail with ClassNotFoundException.
 */
package io.quarkus.arc.generator;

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

public class Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean implements InjectableBean, Supplier {

    /**
     * Holds only Object, so a lookup by any narrower type never matches this bean.
     */
    private final Set types;
    private final Map params;

    public Object_nGQSPoU0mrMYWLu586fbJU5BNwI_Synthetic_Bean() {
        this.types = Sets.of(Object.class);
        this.params = Collections.emptyMap();
    }

    @Override
    public String getIdentifier() {
        // Used by equals below and in the wrapped error message of doCreate.
        return "nGQSPoU0mrMYWLu586fbJU5BNwI";
    }

    @Override
    public Object get() {
        return this;
    }

    private Object doCreate(CreationalContext creationalContext) {
        // Both maps given to the synthetic context are empty, so a provider that reads parameters
        // from it finds none.
        SyntheticCreationalContextImpl<Object> context = new SyntheticCreationalContextImpl<>(creationalContext, this.params, Collections.emptyMap());
        try {
            return createSynthetic(context);
        } catch (Exception cause) {
            // Any failure is rewrapped with this identifier, including the not-initialized
            // CreationException below.
            throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + cause.toString(), cause);
        }
    }

    private Object createSynthetic(SyntheticCreationalContext context) {
        Object provider = ArcRecorder.syntheticBeanProviders.get("java_lang_Object_630ad4fed569bcc4cfaf8afde74598cbe76b5d05");
        if (provider != null) {
            // The result is returned without a cast, because the bean type is Object.
            return ((Function) provider).apply(context);
        }
        // Reached when nothing is stored under the key yet. The Function must be in the map before
        // the first lookup of this bean.
        throw new CreationException("Synthetic bean instance for java.lang.Object not initialized yet: java_lang_Object_630ad4fed569bcc4cfaf8afde74598cbe76b5d05");
    }

    @Override
    public Object create(CreationalContext creationalContext) {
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
    public Object get(CreationalContext creationalContext) {
        // A fresh CreationalContextImpl replaces the passed one. The singleton context reuses its
        // instance or builds one via create.
        return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl(this));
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
        return Object.class;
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
        // Any InjectableBean that reports the same identifier is equal to this one, whatever its
        // class.
        return "nGQSPoU0mrMYWLu586fbJU5BNwI".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1769711213;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
