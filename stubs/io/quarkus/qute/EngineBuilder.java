// Stand-in for the template engine builder: builds an engine that finds templates/<id> or templates/<id>.<suffix> on the class path.
package io.quarkus.qute;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EngineBuilder {

    private final List<String> suffixes = new ArrayList<>();

    public EngineBuilder addSuffix(String suffix) {
        suffixes.add(suffix);
        return this;
    }

    public Engine build() {
        List<String> names = List.copyOf(suffixes);
        Map<String, Template> templates = new ConcurrentHashMap<>();
        return new Engine() {
            @Override
            public Template getTemplate(String id) {
                return templates.computeIfAbsent(id, key -> locate(key, names));
            }

            @Override
            public void clearTemplates() {
                templates.clear();
            }
        };
    }

    private static Template locate(String id, List<String> suffixes) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        boolean found = classLoader.getResource("templates/" + id) != null;
        for (int i = 0; !found && i < suffixes.size(); i++) {
            found = classLoader.getResource("templates/" + id + "." + suffixes.get(i)) != null;
        }
        // A found template holds only its id and cannot render; a missing id gives null, which is
        // not cached, so it is looked up again.
        return found ? () -> id : null;
    }
}
