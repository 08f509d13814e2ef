package app.layout.coordinator;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/** The saved state ParcelCreator's type 0 restores. */
public class TouchDispatcher extends AbsSavedState {
    public TouchDispatcher(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
