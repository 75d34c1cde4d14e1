/*
 * Describes the MessageTemplateLocator bean: it reports identity and types, and each get builds a
 * fresh MessageTemplateLocator through create rather than through a scope context. When the
 * caller's creational context already tracks dependent instances, the new instance is registered
 * with that parent so that it is destroyed along with it. Equality and hashing rest on the fixed
 * identifier.
 */
package io.quarkus.qute.i18n;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class MessageTemplateLocator_Bean implements InjectableBean, Supplier {

    private final Set types;

    public MessageTemplateLocator_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The types are the locator class, loaded through the thread's context loader without
            // initialization, plus Object.
            this.types = Sets.of(Class.forName("io.quarkus.qute.i18n.MessageTemplateLocator", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "zpdIxr8fWPFoe1ADOl0-NRSWDjQ";
    }

    @Override
    public Object get() {
        return this;
    }

    private MessageTemplateLocator doCreate(CreationalContext creationalContext) {
        return new MessageTemplateLocator();
    }

    @Override
    public MessageTemplateLocator create(CreationalContext creationalContext) {
        try {
            // Runtime exceptions propagate unchanged; checked ones are wrapped in
            // CreationException.
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public MessageTemplateLocator get(CreationalContext creationalContext) {
        // No context lookup happens here, so two get calls yield two distinct instances.
        MessageTemplateLocator instance = create(creationalContext);
        // The cast expects the container's own CreationalContextImpl; any other implementation
        // fails with ClassCastException.
        if (((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        }
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return MessageTemplateLocator.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Any InjectableBean that reports the same identifier counts as equal, even if it is a
        // different object.
        return "zpdIxr8fWPFoe1ADOl0-NRSWDjQ".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1842128267;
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
