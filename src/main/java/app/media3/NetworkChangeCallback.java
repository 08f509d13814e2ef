/*
 * Reacts to connectivity changes. On both network availability and loss it reads MediaUtils.app
 * and, when that is set, casts it to App and calls initAnalyticsAndAds. The cast requires that
 * object to be an App, and nothing happens while the field is null.
 */
package app.media3;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.norderel.addmusictovideo.App;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(@NonNull Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        AppCallback app = MediaUtils.app;
        if (app != null) {
            ((App) app).initAnalyticsAndAds(); // Handle network available
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        AppCallback app = MediaUtils.app;
        if (app != null) {
            ((App) app).initAnalyticsAndAds(); // Handle network lost
        }
    }
}
