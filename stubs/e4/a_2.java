// Stand-in for a library view's saved state (obfuscated in the sources): the state a view keeps across recreation.
package e4;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class a_2 extends AbsSavedState {
    public a_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
