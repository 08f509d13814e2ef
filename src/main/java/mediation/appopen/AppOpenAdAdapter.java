/*
 * Fits an app-open mediation request onto the shared base adapter by passing the configuration,
 * load callback and loader up to it. Both overrides only reject a null configuration.
 */
package mediation.appopen;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.d_2;

import kotlin.jvm.internal.Intrinsics;

import mediation.base.BaseAdapter;
import mediation.loader.AdLoader;

public final class AppOpenAdAdapter extends BaseAdapter {
    /**
     * Apart from the null check on the configuration, the ad argument is ignored and nothing is
     * loaded here.
     */
    @Override
    public final void loadAd(d_2 ad, MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        Intrinsics.checkNotNullParameter(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
    }

    public AppOpenAdAdapter(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdLoader adLoader) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback, adLoader);
    }

    @Override
    public final String getBidderToken(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration) {
        Intrinsics.checkNotNullParameter(mediationAppOpenAdConfiguration, "mediationAppOpenAdConfiguration");
        // No bidder token is produced: callers get null once the configuration passes the check.
        return null;
    }
}
