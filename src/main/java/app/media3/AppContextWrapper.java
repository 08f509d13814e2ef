/*
 * A ContextWrapper subclass that overrides nothing, so every call goes to the context passed in.
 */
package app.media3;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context context) {
        super(context);
    }
}
