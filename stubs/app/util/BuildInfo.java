// Stand-in for ExoPlayer internals: the device's SDK level.
package app.util;

import android.os.Build;

public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
