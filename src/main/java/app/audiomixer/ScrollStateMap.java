/*
 * Builds, once when the class loads, an array indexed by ScrollState ordinal that gives each
 * constant a fixed case number (HORIZONTAL 1, VERTICAL 2, NONE 3) for switch statements. Ordinals
 * not listed keep 0.
 */
package app.audiomixer;

// Ordinal lookup table for switches over ScrollState.
public abstract class ScrollStateMap {
    public static final int[] $SwitchMap$app$audiomixer$ScrollState;

    static {
        int[] iArr = new int[ScrollState.values().length];
        try {
            iArr[ScrollState.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ScrollState.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ScrollState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$audiomixer$ScrollState = iArr;
    }
}
