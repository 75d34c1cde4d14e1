/*
 * A supplier that returns a new request-scope store, one that knows no bean identifiers, on every
 * call.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.generator.Default_jakarta_enterprise_context_RequestScoped_ContextInstances;

import java.util.function.Supplier;

public class Default_ComponentsProvider$$function$$2 implements Supplier {

    @Override
    public Object get() {
        return new Default_jakarta_enterprise_context_RequestScoped_ContextInstances();
    }
}
