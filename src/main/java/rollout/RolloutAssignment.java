/*
 * Holds one rollout assignment as five values fixed in the constructor, and bases equality,
 * hashing and the text form on all five together. The string fields of this object are
 * dereferenced in equals and hashCode, so they are expected to be non-null.
 */
package rollout;

import app.ffmpeg.FFmpegCommands;

/**
 * Immutable value object describing Rollout status.
 * Each instance describes single Rollout status.
 */
public final class RolloutAssignment extends RolloutItem {

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof RolloutItem) {
            RolloutItem rolloutItem = (RolloutItem) obj;
            String string = ((RolloutAssignment) obj).rolloutId;
            // rolloutId is compared first; the other three strings and the version are checked
            // only when it matches.
            if (rolloutId.equals(string)) {
                RolloutAssignment rolloutAssignment = (RolloutAssignment) rolloutItem;
                if (variantId.equals(rolloutAssignment.variantId) && parameterKey.equals(rolloutAssignment.parameterKey) && parameterValue.equals(rolloutAssignment.parameterValue) && templateVersion == rolloutAssignment.templateVersion) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        long l = templateVersion;
        // Each field hash is folded in by XOR and the running value multiplied by 1000003; the
        // long version is folded to an int by XOR of its halves, so 0x100000005 gives 5 ^ 1 = 4.
        return ((((rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode()) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003 ^ ((int) (l ^ (l >>> 32)));
    }

    @Override
    public final String toString() {
        // Builds the text up to "templateVersion=", then passes the builder, the version and a
        // closing brace to FFmpegCommands.appendTail and returns its result.
        return FFmpegCommands.appendTail(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId).append(", variantId=").append(variantId).append(", parameterKey=").append(parameterKey).append(", parameterValue=").append(parameterValue).append(", templateVersion="), templateVersion, "}");
    }
}
