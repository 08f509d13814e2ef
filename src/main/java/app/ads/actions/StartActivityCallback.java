/*
 * Holds an activity and an intent, and both callback methods make the same startActivity call with
 * them; kind is stored but neither method reads it.
 */
package app.ads.actions;

import android.app.Activity;
import android.content.Intent;

import app.ads2.AdCallback;

/** Starts the screen once the interstitial is over, whether it showed or not. */
public final class StartActivityCallback implements AdCallback {
    public final int kind;
    public final Activity activity;
    public final Intent intent;

    public StartActivityCallback(int kind, Activity activity, Intent intent) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onSuccess() {
        activity.startActivity(intent);
    }

    @Override
    public final void onFailure() {
        activity.startActivity(intent);
    }
}
