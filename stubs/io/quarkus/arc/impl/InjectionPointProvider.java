// Stand-in for the container's InjectionPoint provider: the injection point of the lookup under way, or null.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.Annotated;
import jakarta.enterprise.inject.spi.Bean;
import jakarta.enterprise.inject.spi.InjectionPoint;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Set;

public class InjectionPointProvider implements InjectableReferenceProvider<InjectionPoint> {

    static final ThreadLocal<InjectionPoint> CURRENT = new ThreadLocal<>();

    @Override
    public InjectionPoint get(CreationalContext<InjectionPoint> creationalContext) {
        return CURRENT.get();
    }

    /**
     * Here bean, member and annotated are null; ArC gives the injection site's.
     */
    record InjectionPointImpl(Type getType, Set<Annotation> getQualifiers) implements InjectionPoint {

        @Override
        public Bean<?> getBean() {
            return null;
        }

        @Override
        public Member getMember() {
            return null;
        }

        @Override
        public Annotated getAnnotated() {
            return null;
        }

        @Override
        public boolean isDelegate() {
            return false;
        }

        @Override
        public boolean isTransient() {
            return false;
        }
    }
}
