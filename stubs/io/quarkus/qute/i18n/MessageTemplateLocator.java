// Stand-in for the template engine's locator of message templates; this program has no message bundles to locate.
package io.quarkus.qute.i18n;

public class MessageTemplateLocator {
}
