package mediation.base;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.d_2;

import mediation.loader.AdLoader;

/** Stands in for the Vungle mediation adapter's app-open base: keeps what it is built with; subclasses load and give the bidder token. */
public abstract class BaseAdapter {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback loadCallback;
    public final AdLoader adLoader;

    public BaseAdapter(MediationAppOpenAdConfiguration configuration, MediationAdLoadCallback loadCallback, AdLoader adLoader) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.adLoader = adLoader;
    }

    public abstract void loadAd(d_2 ad, MediationAppOpenAdConfiguration configuration);

    public abstract String getBidderToken(MediationAppOpenAdConfiguration configuration);
}
