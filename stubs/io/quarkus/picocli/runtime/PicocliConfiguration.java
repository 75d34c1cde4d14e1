// Stand-in for the command-line extension's config mapping; empty, as no caller reads it.
package io.quarkus.picocli.runtime;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "quarkus.picocli")
public interface PicocliConfiguration {
}
