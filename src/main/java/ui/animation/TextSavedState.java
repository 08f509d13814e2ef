/*
 * Saved view state that carries a text and a hint on top of the superclass state; its CREATOR is a
 * StateCreator built with code 3.
 */
package ui.animation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import parcelable.StateCreator;

public final class TextSavedState extends View.BaseSavedState
{
    public static final Creator<TextSavedState> CREATOR;
    public CharSequence hint;
    public CharSequence text;

    static {
        CREATOR = new StateCreator(3);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        // Text is written before hint, so whatever reads this parcel must read them in that order.
        TextUtils.writeToParcel(this.text, parcel, flags);
        TextUtils.writeToParcel(this.hint, parcel, flags);
    }

    public TextSavedState(final Parcel parcel) {
        super(parcel);
    }

    public TextSavedState(final Parcelable parcelable) {
        super(parcelable);
    }
}
