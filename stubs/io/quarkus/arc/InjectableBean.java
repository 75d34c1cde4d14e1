// Stand-in for the container's bean contract, which every generated bean class implements.
package io.quarkus.arc;

import io.quarkus.arc.impl.Qualifiers;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public interface InjectableBean<T> extends Contextual<T>, InjectableReferenceProvider<T> {

    String getIdentifier();

    Set<Type> getTypes();

    Class<?> getBeanClass();

    default Class<? extends Annotation> getScope() {
        return Dependent.class;
    }

    default Set<Annotation> getQualifiers() {
        return Qualifiers.DEFAULT_QUALIFIERS;
    }

    default Kind getKind() {
        return Kind.CLASS;
    }

    default Class<?> getImplementationClass() {
        return getBeanClass();
    }

    default InjectableBean<?> getDeclaringBean() {
        return null;
    }

    default boolean isSuppressed() {
        return false;
    }

    @Override
    default void destroy(T instance, CreationalContext<T> creationalContext) {
        creationalContext.release();
    }

    /**
     * Only three kinds exist in this stub; the real enum also has producer field, interceptor,
     * decorator and built-in kinds.
     */
    enum Kind {
        CLASS,
        PRODUCER_METHOD,
        SYNTHETIC
    }
}
