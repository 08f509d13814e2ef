// Stand-in for ExoPlayer internals: renderer capability flags, answered by media3's RendererCapabilities.
package app.dispatch;

import androidx.media3.exoplayer.RendererCapabilities;

public final class DispatchFlags {
    private DispatchFlags() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport);
    }
}
