/*
 * Table sized to SlideDirection's constant count and filled once in the static initializer. A
 * switch on a direction reads its case number from this table by the direction's ordinal.
 */
package app.ui.layout;

// Maps each SlideDirection ordinal to its switch case index.
public abstract class SlideDirectionMap {
    /**
     * Indexed by ordinal(); the values stored happen to equal each constant's getValue.
     */
    public static final int[] $SwitchMap$layout$SlideDirection = new int[SlideDirection.values().length];

    static {
        $SwitchMap$layout$SlideDirection[SlideDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$layout$SlideDirection[SlideDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$layout$SlideDirection[SlideDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$layout$SlideDirection[SlideDirection.BOTTOM_TO_END.ordinal()] = 4;
    }
}
