/*
 * Immutable value that wraps a non-null session id; equality, hash and text form all come from
 * that id alone.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id is rejected at construction with an exception from the Kotlin check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((SessionDetails) other).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, SessionDetails(sessionId=abc) for the id abc.
        String str = this.sessionId;
        StringBuilder sb = new StringBuilder();
        sb.append("SessionDetails(sessionId=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
