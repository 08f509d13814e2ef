package app.textstyle;

import android.graphics.Typeface;

/** The typeface of a text whose font path is empty. */
public final class Fonts {
    public static final Typeface defaultTypeface = Typeface.DEFAULT;

    private Fonts() {
    }
}
