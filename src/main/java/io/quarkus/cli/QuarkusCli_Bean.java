/*
 * Describes QuarkusCli to the container as a bean with the qualifiers TopCommand and Any and the
 * types QuarkusCli, Runnable and Object. The constructor receives a Supplier whose get yields the
 * reference provider for the CommandLine.IFactory that QuarkusCli's constructor takes. Each get
 * call builds a new QuarkusCli through create and doCreate, which resolves the factory first. When
 * the given context holds dependent instances, get records the result with its parent.
 */
package io.quarkus.cli;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import picocli.CommandLine;

public class QuarkusCli_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Its get must yield an InjectableReferenceProvider whose instances are CommandLine.IFactory,
     * because both casts in doCreate rely on this.
     */
    private final Supplier supplier1;
    private final Set qualifiers;

    public QuarkusCli_Bean(Supplier supplier1) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.supplier1 = supplier1;
            // Default is absent from the qualifiers, so under CDI rules an unqualified lookup of
            // QuarkusCli or Runnable does not match this bean; a lookup must carry TopCommand or
            // Any.
            this.qualifiers = Sets.of(TopCommand.Literal.INSTANCE, Any.Literal.INSTANCE);
            this.types = Sets.of(Class.forName("io.quarkus.cli.QuarkusCli", false, cl), Runnable.class, Object.class);
        } catch (ClassNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "H9gy98d-ClgDaX5OoFSCKdJicaM";
    }

    @Override
    public Object get() {
        return this;
    }

    private QuarkusCli doCreate(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) supplier1.get();
        // The factory is obtained through a child of the given context, so any dependent factory
        // instance belongs to this QuarkusCli's creation.
        CommandLine.IFactory factory = (CommandLine.IFactory) provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // If obtaining the factory throws, the constructor is never reached, and create passes on
        // or wraps the exception.
        return new QuarkusCli(factory);
    }

    @Override
    public QuarkusCli create(CreationalContext creationalContext) {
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
    public QuarkusCli get(CreationalContext creationalContext) {
        QuarkusCli instance = create(creationalContext);
        // The cast requires a CreationalContextImpl, and any other context type throws here.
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
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusCli.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof InjectableBean)) {
            return false;
        }
        // Equality is by identifier only, so a different InjectableBean class with this identifier
        // also compares equal.
        return "H9gy98d-ClgDaX5OoFSCKdJicaM".equals(((InjectableBean) obj).getIdentifier());
    }

    @Override
    public int hashCode() {
        return -954164018;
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
