/*
 * Mutable holder of view settings with public fields. Its only non-zero defaults are three max
 * lines and a targetId of -1. Each getter fills a null style or orientation with Style.NONE or
 * Orientation.HORIZONTAL on first read and stores it. After that, later reads, including direct
 * field reads, see the default.
 */
package widget.config;

import styles.Style;

public final class ViewConfig {
    public float weight;
    public int maxLines = 3;
    public long startTime;
    public long endTime;
    public Anchor anchor;
    public boolean enabled;
    public boolean gravity;
    public Style style;
    public Orientation orientation;
    public int columns;
    public int rows;
    public int spacing;
    public boolean margin;
    public boolean visible;
    public int width;
    public int height;
    public int radius;
    public int strokeWidth;
    public int primaryColor;
    public int secondaryColor;
    public int position;
    public int previousPosition;
    public int nextPosition;
    public int targetId = -1;

    public final Style getStyle() {
        // The default is written back into the field, not just returned, so a direct read of style
        // after this call is no longer null.
        if (style == null) {
            style = Style.NONE;
        }
        return style;
    }

    public final Orientation getOrientation() {
        if (orientation == null) {
            orientation = Orientation.HORIZONTAL;
        }
        return orientation;
    }
}
