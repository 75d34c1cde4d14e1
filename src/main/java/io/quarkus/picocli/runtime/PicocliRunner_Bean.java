/*
 * Describes a bean of class PicocliRunner that is built by passing a CommandLine to its
 * constructor. The constructor receives the supplier of the CommandLine provider. doCreate
 * resolves the command line through a child of the caller's creational context and wraps it in a
 * new runner. get(CreationalContext) makes a new runner on every call and registers it with the
 * parent context when that context holds dependent instances.
 */
package io.quarkus.picocli.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class PicocliRunner_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the CommandLine that each new runner receives.
     */
    private final Supplier supplier1;

    public PicocliRunner_Bean(Supplier supplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.supplier1 = supplier1;
            // Bean types, PicocliRunner plus Object, loaded once without running static
            // initializers.
            this.types = Sets.of(Class.forName("io.quarkus.picocli.runtime.PicocliRunner", false, cl), Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "KoSorlWEfMnsQG-rPOFi1g8F84M";
    }

    @Override
    public Object get() {
        return this;
    }

    private PicocliRunner doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        // Resolving through a child context ties any dependent CommandLine created here to this
        // runner's creation.
        CommandLine commandLine = (CommandLine) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // A new runner is built on every create() call, each around whatever CommandLine the
        // provider returns at that moment.
        return new PicocliRunner(commandLine);
    }

    @Override
    public PicocliRunner create(CreationalContext creationalContext) {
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
    public PicocliRunner get(CreationalContext creationalContext) {
        PicocliRunner instance = create(creationalContext);
        // The cast requires a CreationalContextImpl; the runner is added to the parent only if
        // that context already has dependent instances.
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
        return PicocliRunner.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality checks only the identifier, so any InjectableBean reporting it compares equal.
        return "KoSorlWEfMnsQG-rPOFi1g8F84M".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -1727710468;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the constructor's checked ClassNotFoundException without declaring it.
        throw (T) thrown;
    }
}
