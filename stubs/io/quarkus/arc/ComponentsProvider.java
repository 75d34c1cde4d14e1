// Stand-in for the container's service interface through which the generated components are found.
package io.quarkus.arc;

public interface ComponentsProvider {

    Components getComponents(CurrentContextFactory currentContextFactory);
}
