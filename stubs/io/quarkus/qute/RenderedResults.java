// Stand-in for the template engine's record of rendered results, a type that the template producer is handed.
package io.quarkus.qute;

public class RenderedResults {
}
