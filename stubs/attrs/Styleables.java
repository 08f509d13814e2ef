// Stand-in for Material internals: the attributes of a calendar item style (Material's own styleable).
package attrs;

public final class Styleables {
    public static final int[] calendarItem = com.google.android.material.R.styleable.MaterialCalendarItem;

    private Styleables() {
    }
}
