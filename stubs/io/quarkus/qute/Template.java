// Stand-in for a template of the template engine; this stand-in renders nothing.
package io.quarkus.qute;

public interface Template {

    String getId();
}
