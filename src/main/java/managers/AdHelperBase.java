package managers;

import android.content.Context;

import app.ads.consent.AdConfig;

import java.util.ArrayList;

/**
 * Load state shared by the native-ad helpers: preloaded ads, the actions to run when one arrives,
 * and the back-off after a failed load.
 */
public abstract class AdHelperBase {
    public final AdConfig preferences;
    public final ArrayList loadedAds = new ArrayList();
    /** Run (DeferredAction.execute) each time an ad is loaded; screens add and remove theirs. */
    public final ArrayList pendingActions = new ArrayList();
    public final ArrayList listeners = pendingActions;
    public boolean isLoading;
    public int retryDelay;
    public long lastFailureTime;

    public AdHelperBase(Context context, AdConfig preferences) {
        this.preferences = preferences;
    }

    /**
     * No load for premium users, while one runs, while the back-off after a failure lasts, or when
     * enough ads are already preloaded.
     */
    public final boolean canLoad() {
        return !preferences.isPremium() && !isLoading
                && System.currentTimeMillis() - lastFailureTime >= retryDelay
                && loadedAds.size() < preferences.getPreferences().getInt("MAX_NATIVE_LOAD_ONE_TIME", 2);
    }
}
