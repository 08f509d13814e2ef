// Stand-in for a library view's saved state (obfuscated in the sources): the state a view keeps across recreation.
package X1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public class m_2 extends AbsSavedState {
    public int b;
    public int c;
    public Parcelable d;

    public m_2(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
