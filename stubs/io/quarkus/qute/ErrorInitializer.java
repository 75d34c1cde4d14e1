// Stand-in for the template engine's error initializer type, a bean type of the engine.
package io.quarkus.qute;

public interface ErrorInitializer {
}
