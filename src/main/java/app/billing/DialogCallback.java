package app.billing;

import app.billing2.BillingManager;
import app.billing2.ProductLoadState;
import app.billing2.PurchaseLoadState;

import billingclient.BillingResult;
import billingclient.SetupListener;

import android.view.ContentInfo;

import app.settings.model.SettingsData;

import org.json.JSONObject;

/**
 * One object serves several callback roles; kind picks the branch and target is cast inside it.
 * Kind 27: the billing client's setup listener of a BillingManager.
 * Kind 0: a platform ContentInfo (TypedWrapper's payload). Kind 1: the crash-report settings parser.
 * Kind 8: the fade dialog's waveform seekbar; a position the user picks moves the preview player.
 */
public final class DialogCallback implements SetupListener, app.fade.FadeProgressListener {
    public final int kind;
    public final Object target;

    public DialogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DialogCallback(ContentInfo info) {
        this(info, 0);
    }

    /** Settings JSON to settings that expire cache_duration seconds (default an hour) from now. */
    public SettingsData parse(JSONObject json) {
        return new SettingsData(System.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000);
    }

    /** Once connected, the manager loads its products and purchases; a failed setup marks both loads failed. */
    @Override
    public void onBillingResult(BillingResult billingResult) {
        BillingManager manager = (BillingManager) this.target;
        if (billingResult.responseCode == 0) {
            manager.refresh();
            return;
        }
        manager.subsLoadState = PurchaseLoadState.LOAD_FAILED;
        manager.inAppLoadState = ProductLoadState.LOAD_FAILED;
    }

    @Override
    public void onProgressChanged(int progress, boolean fromUser) {
        if (fromUser) {
            ((app.fade.AudioFadeFragment) this.target).getViewModel().player.seekTo(progress);
        }
    }
}
