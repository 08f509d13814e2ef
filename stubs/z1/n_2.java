// Stand-in for media3 UI internals: the player control view whose settings list MultiItemAdapter mode 1
// shows (j0 is its player). Nothing in the app builds one.
package z1;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class n_2 extends FrameLayout {
    public t0.Q_2 j0;

    public n_2(Context context) {
        super(context);
    }
}
