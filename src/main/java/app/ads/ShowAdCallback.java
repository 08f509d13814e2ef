package app.ads;

import android.app.Activity;

import app.ads2.AdCallback;

/**
 * What follows an interstitial, whether it showed or not. Kind 1: the cut screen's back button;
 * the screen closes.
 */
public final class ShowAdCallback implements AdCallback {
    public final Object target;
    public final int kind;

    public ShowAdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess() {
        ((Activity) target).finish();
    }

    @Override
    public final void onFailure() {
        ((Activity) target).finish();
    }
}
