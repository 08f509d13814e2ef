// Stand-in for Lottie internals: the holder of the application context that the network cache lives under.
package app.network;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}
