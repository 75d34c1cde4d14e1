// Stand-in for the template engine's content types; this program maps no template suffix to a content type of its own.
package io.quarkus.qute.runtime;

public class ContentTypes {

    public ContentTypes(QuteConfig config) {
    }
}
