// Stand-in for a library view's saved state (obfuscated in the sources): the state a view keeps across recreation.
package p;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class Z0_2 extends AbsSavedState {
    public Z0_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
