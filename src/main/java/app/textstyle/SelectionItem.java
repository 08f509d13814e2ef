/*
 * Holds one shadow preset as four final values, each stored twice. Presets are compared by value,
 * so two instances built from the same numbers count as the same preset.
 */
package app.textstyle;

import java.io.Serializable;

/** One text shadow preset: blur radius, offset and colour, as Paint.setShadowLayer takes them. */
public final class SelectionItem implements Serializable {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final int shadowColor;

    public SelectionItem(float radius, float dx, float dy, int color) {
        // Each shadow-prefixed field gets the same value as its plain twin, so either name reads
        // the same number.
        this.radius = shadowRadius = radius;
        this.dx = shadowDx = dx;
        this.dy = shadowDy = dy;
        this.color = shadowColor = color;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionItem)) return false;
        SelectionItem item = (SelectionItem) other;
        return radius == item.radius && dx == item.dx && dy == item.dy && color == item.color;
    }

    @Override
    public int hashCode() {
        // For DEFAULT all four values are zero, Float.hashCode(0f) is 0, and so the hash is 0.
        return ((Float.hashCode(radius) * 31 + Float.hashCode(dx)) * 31 + Float.hashCode(dy)) * 31 + color;
    }
}
