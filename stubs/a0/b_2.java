// Stand-in for AndroidX customview's AbsSavedState (obfuscated in the sources): c is its empty state.
package a0;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class b_2 extends AbsSavedState {
    public static final Object c = AbsSavedState.EMPTY_STATE;

    public b_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
