package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.media.BaseActivity;

/** Registered by each screen while it lives: when a network comes up, its native ads load again. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final BaseActivity activity;
    public final int kind;

    public NetworkStateCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        activity.runOnUiThread(activity::loadNativeAds);
    }
}
