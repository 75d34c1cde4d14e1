// Stand-in for the container's observer contract, which every generated observer class implements.
package io.quarkus.arc;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

public interface InjectableObserverMethod {

    Type getObservedType();

    Class<?> getBeanClass();

    void notify(EventContext<?> eventContext);

    String getDeclaringBeanIdentifier();
}
