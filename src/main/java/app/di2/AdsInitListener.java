/*
 * Completion callback for MobileAds.initialize; MobileAdsInitCoroutine passes a new one, and the
 * status it gets is ignored.
 */
package app.di2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
