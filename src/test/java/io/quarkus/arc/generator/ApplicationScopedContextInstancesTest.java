/*
 * Tests Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, a store with one
 * slot per bean identifier. The three identifiers below also appear in ContainerTest as bean ids.
 * Each test builds its own store, so no state carries between tests. The cases cover keeping the
 * first stored handle, removal, draining with removeEach, recovery after a failing supplier, and
 * rejection of identifiers that have no slot.
 */
package io.quarkus.arc.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.ContextInstanceHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ApplicationScopedContextInstancesTest {

    private static final String ENGINE = "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA";
    private static final String PRODUCER = "QS_HLtfWOML5ehzHnperOoQtAeE";
    private static final String FACTORY = "jBBdr-TWsCftj7PB-J_gb7jITh8";

    /**
     * Only the value matters, since the bean and creational context are null. No test destroys
     * these handles; the tests only read get.
     */
    private static ContextInstanceHandle<String> handle(String value) {
        return new ContextInstanceHandle<>(null, value, null);
    }

    @Test
    void eachSlotHoldsOneInstanceUntilRemoved() {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        ContextInstanceHandle<String> engine = handle("engine");
        assertNull(instances.getIfPresent(ENGINE));
        assertSame(engine, instances.computeIfAbsent(ENGINE, () -> engine));
        // Once a slot holds a handle, a later supplier is never called, so the first instance
        // wins.
        assertSame(engine, instances.computeIfAbsent(ENGINE, () -> handle("other")));
        assertSame(engine, instances.getIfPresent(ENGINE));
        assertNull(instances.getIfPresent(PRODUCER));
        ContextInstanceHandle<String> producer = handle("producer");
        instances.computeIfAbsent(PRODUCER, () -> producer);
        // Only filled slots contribute, so the empty FACTORY slot adds nothing to the set.
        assertEquals(Set.of(engine, producer), instances.getAllPresent());
        assertSame(producer, instances.remove(PRODUCER));
        // Removing from an already empty slot returns null rather than throwing.
        assertNull(instances.remove(PRODUCER));
        assertEquals(Set.of(engine), instances.getAllPresent());
    }

    @Test
    void removeEachEmptiesEverySlotBeforeTheActionSeesTheHandles() {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        instances.computeIfAbsent(ENGINE, () -> handle("engine"));
        instances.computeIfAbsent(FACTORY, () -> handle("factory"));
        List<Object> seen = new ArrayList<>();
        instances.removeEach(handle -> {
            // The store already reads as empty inside the action, so every slot is cleared before
            // the first handle is passed on.
            assertTrue(instances.getAllPresent().isEmpty());
            seen.add(((ContextInstanceHandle<?>) handle).get());
        });
        // Each stored handle reaches the action exactly once.
        assertEquals(List.of("engine", "factory"), seen);
        instances.computeIfAbsent(PRODUCER, () -> handle("producer"));
        // A null action is accepted. The slots are still cleared, and nothing is called for them.
        instances.removeEach(null);
        assertTrue(instances.getAllPresent().isEmpty());
    }

    @Test
    void failedCreationLeavesTheSlotEmptyForALaterTry() {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        assertThrows(IllegalStateException.class, () -> instances.computeIfAbsent(FACTORY, () -> {
            throw new IllegalStateException("boom");
        }));
        // The exception from the supplier propagates and leaves no handle behind, so the next
        // computeIfAbsent can still fill the slot.
        assertNull(instances.getIfPresent(FACTORY));
        ContextInstanceHandle<String> factory = handle("factory");
        assertSame(factory, instances.computeIfAbsent(FACTORY, () -> factory));
    }

    @Test
    void unknownIdentifierIsRejectedByEveryLookup() {
        Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances instances = new Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances();
        // An identifier outside the store's fixed set throws IllegalArgumentException for
        // creation, lookup and removal alike, instead of giving null.
        assertThrows(IllegalArgumentException.class, () -> instances.computeIfAbsent("unknown", () -> handle("x")));
        assertThrows(IllegalArgumentException.class, () -> instances.getIfPresent("unknown"));
        assertThrows(IllegalArgumentException.class, () -> instances.remove("unknown"));
    }
}
