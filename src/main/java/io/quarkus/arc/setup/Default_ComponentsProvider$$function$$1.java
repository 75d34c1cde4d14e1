/*
 * A supplier that builds a new application-scope instance store on every get call rather than
 * sharing one.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.generator.Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances;

import java.util.function.Supplier;

public class Default_ComponentsProvider$$function$$1 implements Supplier {

    @Override
    public Object get() {
        return new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
    }
}
