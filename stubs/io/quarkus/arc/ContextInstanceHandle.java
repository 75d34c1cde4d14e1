// Stand-in for the container's handle of a contextual instance: the bean, its instance and its creational context.
package io.quarkus.arc;

import jakarta.enterprise.context.spi.CreationalContext;

/**
 * The real one is an interface; here a constructible class.
 */
public final class ContextInstanceHandle<T> {

    private final InjectableBean<T> bean;
    private final T instance;
    private final CreationalContext<T> creationalContext;

    public ContextInstanceHandle(InjectableBean<T> bean, T instance, CreationalContext<T> creationalContext) {
        this.bean = bean;
        this.instance = instance;
        this.creationalContext = creationalContext;
    }

    public T get() {
        return instance;
    }

    public void destroy() {
        bean.destroy(instance, creationalContext);
    }
}
