// Stand-in for ExoPlayer internals: the listener a display helper tells the default display to.
package app.dispatch;

import android.view.Display;

public interface DisplayConsumer {
    void onDisplayChanged(Display display);
}
