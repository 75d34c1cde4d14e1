/*
 * Holds up to three context instance handles, one slot per known bean identifier string, and each
 * slot has its own volatile handle field and its own lazily created lock. computeIfAbsent,
 * getIfPresent and remove use a string switch to pick the slot, and any other identifier throws
 * IllegalArgumentException. Creation uses double-checked locking: a present handle is returned
 * without locking, while an empty slot is filled under its lock so that concurrent callers do not
 * run the supplier at the same time. Reads in getIfPresent and getAllPresent take no lock, and
 * removeEach empties every slot before it hands the removed handles to the action.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Null means no instance for the first identifier; volatile so the unlocked reads see a handle
     * fully published by create0.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Stays null until a create or remove first needs it, and is only ever set through
     * LOCK0_UPDATER.
     */
    private volatile Lock lock0;
    /**
     * Allows an atomic compare-and-set on lock0 without a separate AtomicReference; the name
     * string must match the field exactly or class initialization fails.
     */
    private static final AtomicReferenceFieldUpdater LOCK0_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock0");
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater LOCK1_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock1");
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater LOCK2_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock2");

    // Creates the lock on first use; if another thread installed one first, that lock is used
    private Lock lazyLock0() {
        Lock l = lock0;
        if (l == null) {
            Lock lock = new ReentrantLock();
            // The compare-and-set fails only when another thread installed a lock since the read
            // above, so re-reading lock0 gives both threads the same lock and the local one is
            // dropped.
            if (!LOCK0_UPDATER.compareAndSet(this, null, lock)) {
                return lock0;
            } else {
                return lock;
            }
        }
        return l;
    }

    // Creates the lock on first use; if another thread installed one first, that lock is used
    private Lock lazyLock1() {
        Lock l = lock1;
        if (l == null) {
            Lock lock = new ReentrantLock();
            if (!LOCK1_UPDATER.compareAndSet(this, null, lock)) {
                return lock1;
            } else {
                return lock;
            }
        }
        return l;
    }

    // Creates the lock on first use; if another thread installed one first, that lock is used
    private Lock lazyLock2() {
        Lock l = lock2;
        if (l == null) {
            Lock lock = new ReentrantLock();
            if (!LOCK2_UPDATER.compareAndSet(this, null, lock)) {
                return lock2;
            } else {
                return lock;
            }
        }
        return l;
    }

    @Override
    public ContextInstanceHandle computeIfAbsent(String beanIdentifier, Supplier creationalContext) {
        // A null identifier throws NullPointerException from the string switch before any case is
        // tried.
        switch (beanIdentifier) {
            case "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA":
                return create0(creationalContext);
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return create1(creationalContext);
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return create2(creationalContext);
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    private ContextInstanceHandle create0(Supplier creationalContext) {
        // Fast path: once a handle is stored, callers get it without touching the lock.
        ContextInstanceHandle h = handle0;
        if (h == null) {
            Lock l = lazyLock0();
            l.lock();
            // Re-read under the lock, because a thread that waited while another filled the slot
            // must return that handle rather than call the supplier again.
            h = handle0;
            if (h == null) {
                try {
                    // The supplier's result is cast, so it must yield a ContextInstanceHandle; if
                    // it throws, finally still unlocks and the slot stays null, so a later call
                    // retries.
                    h = (ContextInstanceHandle) creationalContext.get();
                    handle0 = h;
                } finally {
                    l.unlock();
                }
            } else {
                // This branch needs its own unlock because the finally above only covers the
                // creation path.
                l.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle create1(Supplier creationalContext) {
        // Same double-checked scheme as create0, applied to the second slot and its lock.
        ContextInstanceHandle h = handle1;
        if (h == null) {
            Lock l = lazyLock1();
            l.lock();
            h = handle1;
            if (h == null) {
                try {
                    h = (ContextInstanceHandle) creationalContext.get();
                    handle1 = h;
                } finally {
                    l.unlock();
                }
            } else {
                l.unlock();
            }
        }
        return h;
    }

    private ContextInstanceHandle create2(Supplier creationalContext) {
        // Same double-checked scheme as create0, applied to the third slot and its lock.
        ContextInstanceHandle h = handle2;
        if (h == null) {
            Lock l = lazyLock2();
            l.lock();
            h = handle2;
            if (h == null) {
                try {
                    h = (ContextInstanceHandle) creationalContext.get();
                    handle2 = h;
                } finally {
                    l.unlock();
                }
            } else {
                l.unlock();
            }
        }
        return h;
    }

    @Override
    public ContextInstanceHandle getIfPresent(String beanIdentifier) {
        switch (beanIdentifier) {
            case "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA":
                // Returns null when the slot is empty; there is no locking, so a handle being
                // created at the same time may not be seen yet.
                return handle0;
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return handle1;
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return handle2;
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    @Override
    public ContextInstanceHandle remove(String beanIdentifier) {
        switch (beanIdentifier) {
            case "9MWzc8HR2ZbF0Bt-y2a4HYbiqJA":
                return removeHandle0();
            case "QS_HLtfWOML5ehzHnperOoQtAeE":
                return removeHandle1();
            case "jBBdr-TWsCftj7PB-J_gb7jITh8":
                return removeHandle2();
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    private ContextInstanceHandle removeHandle0() {
        // An empty slot returns null at once and never creates a lock.
        if (handle0 != null) {
            Lock l = lazyLock0();
            l.lock();
            // The read and the clear happen under the same lock as create0, so when two removers
            // race only one gets the handle and the other reads null.
            ContextInstanceHandle h = handle0;
            handle0 = null;
            l.unlock();
            return h;
        } else {
            return null;
        }
    }

    private ContextInstanceHandle removeHandle1() {
        if (handle1 != null) {
            Lock l = lazyLock1();
            l.lock();
            ContextInstanceHandle h = handle1;
            handle1 = null;
            l.unlock();
            return h;
        } else {
            return null;
        }
    }

    private ContextInstanceHandle removeHandle2() {
        if (handle2 != null) {
            Lock l = lazyLock2();
            l.lock();
            ContextInstanceHandle h = handle2;
            handle2 = null;
            l.unlock();
            return h;
        } else {
            return null;
        }
    }

    @Override
    public Set getAllPresent() {
        // Each field is read once into a local, so the set is a snapshot that may or may not
        // include a concurrent create or remove.
        ContextInstanceHandle handle0 = this.handle0;
        ContextInstanceHandle handle1 = this.handle1;
        ContextInstanceHandle handle2 = this.handle2;
        Set ret = new HashSet();
        if (handle0 != null) {
            ret.add(handle0);
        }
        if (handle1 != null) {
            ret.add(handle1);
        }
        if (handle2 != null) {
            ret.add(handle2);
        }
        return ret;
    }

    @Override
    public void removeEach(Consumer action) {
        // All three slots are cleared first, in slot order, and only then is the action run, so
        // the action sees handles already detached; with a null action the handles are simply
        // dropped.
        ContextInstanceHandle handle0 = removeHandle0();
        ContextInstanceHandle handle1 = removeHandle1();
        ContextInstanceHandle handle2 = removeHandle2();
        if (action != null) {
            if (handle0 != null) {
                action.accept(handle0);
            }
            if (handle1 != null) {
                action.accept(handle1);
            }
            if (handle2 != null) {
                action.accept(handle2);
            }
        }
    }
}
