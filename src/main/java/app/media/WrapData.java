/*
 * List row that wraps an optional data object with an ItemType. Equality and hashing use both
 * fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class WrapData {
    public final Object data;
    public final ItemType type;

    /** A data row. */
    public WrapData(Object obj) {
        this(obj, 0);
    }

    /** An ad row (no data). */
    public WrapData() {
        this(null, 1);
    }

    /**
     * Bit 1 of mask drops obj, so the no-arg constructor's mask 1 yields null data and mask 0
     * keeps it. type is always ItemType.FIRST whatever the mask, so rows differ only in their
     * data. ItemTypeResolver reads that data's presence for span size.
     */
    public WrapData(Object obj, int mask) {
        ItemType type = ItemType.FIRST;
        Intrinsics.checkNotNullParameter(type, "type");
        obj = (mask & 1) != 0 ? null : obj;
        this.data = obj;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrapData)) {
            return false;
        }
        WrapData question = (WrapData) other;
        return Intrinsics.areEqual(this.data, question.data) && this.type == question.type;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, with null data counting as 0, so rows that are equal under
        // equals hash alike.
        return this.type.hashCode() + ((this.data == null ? 0 : this.data.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WrapData(t=" + this.data + ", type=" + this.type + ")";
    }
}
