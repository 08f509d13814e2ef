// Stand-in for a library view's saved state (obfuscated in the sources): the state a view keeps across recreation.
package W3;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public class b_2 extends AbsSavedState {
    public b_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
