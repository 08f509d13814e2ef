// Stand-in for a library view's saved state (obfuscated in the sources): the state a view keeps across recreation.
package V3;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class d_2 extends AbsSavedState {
    public d_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
