/*
 * Single static helper that marks a NumberPicker focusable using View.FOCUSABLE.
 */
package retrofit2;

import android.view.View;

import com.shawnlin.numberpicker.NumberPicker;

public abstract class NumberPickerUtils {

    public static void makeFocusable(NumberPicker picker) {
        picker.setFocusable(View.FOCUSABLE);
    }
}
