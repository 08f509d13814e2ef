/*
 * Value type for a width and height, compared field by field.
 */
package videomodel;

public final class ResolutionSticker {
    public final int width;
    public final int height;

    public ResolutionSticker(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolutionSticker)) return false;
        ResolutionSticker sticker = (ResolutionSticker) other;

        if (this.width != sticker.width) return false;
        return this.height == sticker.height;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so width 2 and height 3 hash to 2*31 + 3 =
        // 65.
        int result = Integer.hashCode(this.width);
        result = result * 31;
        return result + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "ResolutionSticker(width=" + this.width + ", height=" + this.height + ")";
    }
}
