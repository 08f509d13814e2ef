package adcallbacks;

import app.ads2.AdCallback;

import com.norderel.addmusictovideo.feature.splash.LaunchActivity;

/** After the launch interstitial, shown or not, the launch goes on to the next screen. */
public final class ActivityAdCallback implements AdCallback {
    public final LaunchActivity activity;
    public final int kind;

    public ActivityAdCallback(LaunchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        activity.startAdFlow();
    }

    @Override
    public final void onFailure() {
        activity.startAdFlow();
    }
}
