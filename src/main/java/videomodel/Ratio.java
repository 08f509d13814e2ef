/*
 * Value type that pairs an AspectRatio with an image resource id; equality and hashing use both
 * fields.
 */
package videomodel;

import kotlin.jvm.internal.Intrinsics;

public final class Ratio {
    public final AspectRatio ratioType;
    public final int imageSource;

    public Ratio(AspectRatio ratioType, int imageSource) {
        Intrinsics.checkNotNullParameter(ratioType, "ratioType");
        this.ratioType = ratioType;
        this.imageSource = imageSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ratio)) return false;
        Ratio ratio = (Ratio) other;
        if (this.ratioType != ratio.ratioType) return false;
        return this.imageSource == ratio.imageSource;
    }

    @Override
    public final int hashCode() {
        // Hash is ratioType.hashCode()*31 + imageSource. For a ratio hash h and image 5, that
        // gives 31h + 5.
        int result = this.ratioType.hashCode();
        result = result * 31;
        result += Integer.hashCode(this.imageSource);
        return result;
    }

    @Override
    public final String toString() {
        return "Ratio(ratioType=" + this.ratioType + ", imageSource=" + this.imageSource + ")";
    }
}
