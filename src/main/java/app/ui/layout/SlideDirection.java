/*
 * Four slide directions, each holding a value from 1 to 4 in declaration order.
 */
package app.ui.layout;

public enum SlideDirection {
    LEFT_TO_RIGHT(1),
    RIGHT_TO_LEFT(2),
    TOP_TO_BOTTOM(3),
    BOTTOM_TO_END(4);
    
    private final int value;

    private SlideDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
