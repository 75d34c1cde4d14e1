// Stand-in for the container's factory of current contexts, which a ComponentsProvider is handed.
package io.quarkus.arc;

public interface CurrentContextFactory {
}
