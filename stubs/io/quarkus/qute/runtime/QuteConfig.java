// Stand-in for the template engine's build-time config mapping.
package io.quarkus.qute.runtime;

import io.smallrye.config.ConfigMapping;

import java.util.List;

@ConfigMapping(prefix = "quarkus.qute")
public interface QuteConfig {
    List<String> suffixes();
}
