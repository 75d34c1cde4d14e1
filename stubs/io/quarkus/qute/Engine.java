// Stand-in for the template engine: finds templates by id and caches them.
package io.quarkus.qute;

public interface Engine extends ErrorInitializer {

    Template getTemplate(String id);

    void clearTemplates();
}
