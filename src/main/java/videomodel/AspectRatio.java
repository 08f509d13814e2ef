/*
 * Lists five aspect ratios, each with an integer width and height; the entries list is built once
 * from values().
 */
package videomodel;

import kotlin.enums.EnumEntries;

import app.util.TimeFormatter;

public enum AspectRatio {

    RATIO_1_1(1, 1),
    RATIO_4_3(4, 3),
    RATIO_3_4(3, 4),
    RATIO_9_16(9, 16),
    RATIO_16_9(16, 9);

    private static final EnumEntries $ENTRIES = TimeFormatter.createEntries(values());

    private final int height;
    private final int width;

    /**
     * The arguments are width first, so RATIO_9_16 has width 9 and height 16.
     */
    AspectRatio(int width, int height) {
        this.height = height;
        this.width = width;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
