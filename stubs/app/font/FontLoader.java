// Stand-in for Material internals: a text helper's typeface, applied when a font request delivers it.
package app.font;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontLoader {
    public Typeface typeface;
    public TextView target;

    /** Keeps typeface and answers whether it changed. */
    public boolean applyTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean force) {
        if (target != null) {
            target.setTypeface(typeface);
        }
    }
}
