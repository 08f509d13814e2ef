/*
 * Recreates TextSavedState objects when a view's state is restored. createFromParcel hands the
 * parcel to the state's own constructor, which must read fields in the order the state wrote them.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import ui.animation.TextSavedState;

/** Parcel creator of saved view states; kind 3: TextSavedState. */
public final class StateCreator implements Parcelable.Creator<TextSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TextSavedState createFromParcel(Parcel parcel) {
        return new TextSavedState(parcel);
    }

    @Override
    public TextSavedState[] newArray(int size) {
        return new TextSavedState[size];
    }
}
