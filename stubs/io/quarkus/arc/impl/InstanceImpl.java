// Stand-in for the container's Instance: resolves the one bean of a type whose qualifiers hold each asked qualifier's type.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;

import jakarta.enterprise.inject.AmbiguousResolutionException;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.UnsatisfiedResolutionException;
import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.enterprise.util.TypeLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class InstanceImpl<T> implements Instance<T> {

    private final Collection<InjectableBean<?>> beans;
    private final Type type;
    private final Set<Annotation> qualifiers;

    public InstanceImpl(Collection<InjectableBean<?>> beans, Type type, Annotation... qualifiers) {
        this.beans = beans;
        this.type = type;
        this.qualifiers = qualifiers.length == 0 ? Qualifiers.IP_DEFAULT_QUALIFIERS : Set.of(qualifiers);
    }

    private List<InjectableBean<?>> resolve() {
        List<InjectableBean<?>> found = new ArrayList<>();
        for (InjectableBean<?> bean : beans) {
            // Qualifiers match by annotation type alone, so @Named("a") matches a bean declared
            // @Named("b"), where CDI also compares the members not marked @Nonbinding.
            if (bean.getTypes().contains(type) && qualifiers.stream().allMatch(qualifier -> bean.getQualifiers().stream()
                    .anyMatch(declared -> declared.annotationType() == qualifier.annotationType()))) {
                found.add(bean);
            }
        }
        return found;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        List<InjectableBean<?>> found = resolve();
        if (found.isEmpty()) {
            throw new UnsatisfiedResolutionException("No bean of type " + type.getTypeName() + " with qualifiers " + qualifiers);
        }
        // More than one match always throws here, where CDI first narrows the matches to enabled
        // alternatives.
        if (found.size() > 1) {
            throw new AmbiguousResolutionException("Several beans of type " + type.getTypeName() + " with qualifiers " + qualifiers + ": " + found);
        }
        InjectableBean<T> bean = (InjectableBean<T>) found.get(0);
        InjectionPoint previous = InjectionPointProvider.CURRENT.get();
        InjectionPointProvider.CURRENT.set(new InjectionPointProvider.InjectionPointImpl(type, qualifiers));
        try {
            return bean.get(new CreationalContextImpl<>(bean));
        } finally {
            InjectionPointProvider.CURRENT.set(previous);
        }
    }

    @Override
    public boolean isUnsatisfied() {
        return resolve().isEmpty();
    }

    @Override
    public boolean isAmbiguous() {
        return resolve().size() > 1;
    }

    /**
     * Each method from here on throws, while the CDI Instance supports subselection, iteration,
     * handles and destroy.
     */
    @Override
    public Instance<T> select(Annotation... qualifiers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <U extends T> Instance<U> select(Class<U> subtype, Annotation... qualifiers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <U extends T> Instance<U> select(TypeLiteral<U> subtype, Annotation... qualifiers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void destroy(T instance) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Handle<T> getHandle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterable<? extends Handle<T>> handles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }
}
