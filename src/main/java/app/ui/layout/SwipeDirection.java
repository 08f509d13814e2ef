/*
 * Two swipe directions, holding value 1 for TO_RIGHT and 2 for TO_LEFT.
 */
package app.ui.layout;

public enum SwipeDirection {
    TO_RIGHT(1),
    TO_LEFT(2);
    
    private final int value;

    private SwipeDirection(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
