package app.ads.actions;

import android.app.Activity;

import app.ads2.AdCallback;

import kotlin.jvm.functions.Function0;

/** Runs the action once the interstitial is over, whether it showed or not. */
public final class RunActionCallback implements AdCallback {
    public final int kind;
    public final Function0 action;
    public final Activity activity;

    public RunActionCallback(int kind, Function0 action, Activity activity) {
        this.kind = kind;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        action.invoke();
    }

    @Override
    public final void onFailure() {
        action.invoke();
    }
}
