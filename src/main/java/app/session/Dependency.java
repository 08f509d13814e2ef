/*
 * Holds a coroutine Mutex together with an optional subscriber, and two instances are equal only
 * when both fields are equal.
 */
package app.session;

import J4.k;

import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.internal.Intrinsics;

public final class Dependency {

    public final Mutex mutex;
    /**
     * Starts null and can be reassigned; because it is part of equals and hashCode, changing it
     * changes the instance's hash.
     */
    public k subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return Intrinsics.areEqual(this.mutex, dependency.mutex) && Intrinsics.areEqual(this.subscriber, dependency.subscriber);
    }

    @Override
    public final int hashCode() {
        // A null subscriber adds 0, so such an instance hashes to mutex.hashCode() * 31.
        int hash = this.mutex.hashCode() * 31;
        k subscriber = this.subscriber;
        return hash + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
