// Stand-in for the container's handler of asynchronous observer failures; this program fires no asynchronous events.
package io.quarkus.arc.impl;

public class DefaultAsyncObserverExceptionHandler {
}
