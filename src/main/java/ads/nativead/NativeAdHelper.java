/*
 * Native-ad helper built on AdHelperBase that keeps the Context it is given and sets its ad unit
 * ID in the constructor instead of reading it from the AdConfig.
 */
package ads.nativead;

import android.content.Context;

import app.ads.consent.AdConfig;

import managers.AdHelperBase;

public final class NativeAdHelper extends AdHelperBase {
    public final Context context;
    public final String adUnitId;

    public NativeAdHelper(Context context, AdConfig config) {
        super(context, config);
        this.context = context;
        adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }
}
