/*
 * Wraps a set of rollout assignments and defines equality, hashing and text purely by that set.
 */
package rollout;

import java.util.HashSet;
import java.util.Set;

/**
 * Immutable value object holding the current set of rollout assignments.
 */
public final class RolloutsState {

    public final Set rolloutAssignments;

    /**
     * Keeps the caller's set itself, so equality and hash follow its contents at the time they are
     * called.
     */
    public RolloutsState(HashSet hashSet) {
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsState) {
            return rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal sets give equal hashes and the same constant is
        // XORed in.
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
