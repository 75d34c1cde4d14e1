// Stand-in for the container's creator of synthetic bean instances.
package io.quarkus.arc;

public interface BeanCreator<T> {

    T create(SyntheticCreationalContext<T> context);
}
