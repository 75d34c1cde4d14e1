// Stand-in for the container's creational context of a synthetic bean: the parameters the bean was declared with.
package io.quarkus.arc;

import java.util.Map;

public interface SyntheticCreationalContext<T> {

    Map<String, Object> getParams();
}
