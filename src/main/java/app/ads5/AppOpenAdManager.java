/*
 * Subclass of the app.ads4 manager that registers itself for activity lifecycle callbacks on the
 * application when constructed, then starts the first ad load.
 */
package app.ads5;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.consent.AdConfig;

public final class AppOpenAdManager extends app.ads4.AppOpenAdManager {
    public final String adUnitId;
    public final Context context2;
    /**
     * Filled by AppOpenLoadCallback.onAdLoaded once a load succeeds.
     */
    public AppOpenAd appOpenAd;

    public AppOpenAdManager(Context context, AdConfig adConfig) {
        super(context, adConfig);
        this.context2 = context;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        // The context passed in must be an Application instance, or the cast on the next line
        // throws ClassCastException.
        Context application = this.context2;
        ((Application) application).registerActivityLifecycleCallbacks(this);
        this.loadAd();
    }
}
