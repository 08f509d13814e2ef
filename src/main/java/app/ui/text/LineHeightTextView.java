/*
 * Text view that, after applying a text appearance, also sets a line height read from that
 * appearance when the theme allows it. resolveDimensionPixelSize does the lookup and follows
 * references to theme attributes, so a value written as such a reference is still turned into
 * pixels.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.session.b_2;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public final class LineHeightTextView extends AppCompatTextView {
    /**
     * Tries each index in order and stops at the first one that gives a non-negative pixel size;
     * it returns -1 if none do, and also for an empty index list.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int... attr) {
        int dimensionPixelSize = -1;
        // For example, with indices 1 and 2, if index 1 is unset it gives -1 and index 2 is tried
        // next.
        for (int i = 0; i < attr.length && dimensionPixelSize < 0; i++) {
            int attrIndex = attr[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the entry points at a theme attribute,
            // so its size is read from the context's theme instead of the array.
            if (typedArray.getValue(attrIndex, typedValue) && typedValue.type == 2) {
                TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, -1);
                // The temporary array is recycled before the next index is tried.
                themeAttributes.recycle();
            } else {
                dimensionPixelSize = typedArray.getDimensionPixelSize(attrIndex, -1);
            }
        }
        return dimensionPixelSize;
    }

    public LineHeightTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The line-height step runs only when b_2.T returns true for
        // textAppearanceLineHeightEnabled.
        if (b_2.T(context, com.norderel.addmusictovideo.R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray appearance = context.getTheme().obtainStyledAttributes(resId, com.google.android.material.R.styleable.MaterialTextAppearance);
            // Indices 1 and 2 of MaterialTextAppearance are tried in that order, and the theme is
            // taken from the view's own context.
            int lineHeight = resolveDimensionPixelSize(getContext(), appearance, 1, 2);
            appearance.recycle();
            // A negative result means neither index gave a size, so the current line height is
            // left unchanged.
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }
}
