// Stand-in for the container's bean helpers: the text that a bean's toString gives.
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;

public final class Beans {

    private Beans() {
    }

    public static String toString(InjectableBean<?> bean) {
        return bean.getKind() + " bean [class=" + bean.getBeanClass().getName() + ", id=" + bean.getIdentifier() + "]";
    }
}
