// Stand-in for the JSON support settings recorded at build time; this program records none.
package io.quarkus.jackson.runtime;

public interface JacksonSupport {
}
