// Stand-in for the container's provider of an injected Instance<T>: the container's Instance of T with the given qualifiers.
package io.quarkus.arc.impl;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Instance;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

public class InstanceProvider<T> implements InjectableReferenceProvider<Instance<T>> {

    private final Type type;
    private final Annotation[] qualifiers;

    public InstanceProvider(Type requiredType, Set<Annotation> qualifiers, InjectableBean<?> targetBean,
            Set<Annotation> annotations, Member javaMember, int position, boolean isTransient) {
        // Keeps only the type argument and qualifiers; the target bean, annotations, member,
        // position and transient flag are dropped.
        this.type = ((ParameterizedType) requiredType).getActualTypeArguments()[0];
        this.qualifiers = qualifiers.toArray(new Annotation[0]);
    }

    @Override
    public Instance<T> get(CreationalContext<Instance<T>> creationalContext) {
        return Arc.container().select(type, qualifiers);
    }
}
