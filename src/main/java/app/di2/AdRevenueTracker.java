/*
 * Kotlin function object that reports one paid AdMob impression to Adjust. Given the impression's
 * AdValue and the AdapterResponseInfo of the serving ad source, it builds an AdjustAdRevenue
 * tagged "admob_sdk", sets the revenue in currency units and the network name, and sends it.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

import kotlin.Unit;

public final class AdRevenueTracker extends Lambda implements Function2 {
    /**
     * Shared stateless instance; the 2 passed to Lambda is the function's arity.
     */
    public static final AdRevenueTracker instance = new AdRevenueTracker(2);

    public AdRevenueTracker(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AdValue adValue = (AdValue) p1;
        AdapterResponseInfo adapterResponseInfo = (AdapterResponseInfo) p2;
        // A null argument throws here, before anything is reported.
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        Intrinsics.checkNotNullParameter(adapterResponseInfo, "adapterResponseInfo");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Micros are millionths of the currency unit. Multiplying by 1.0 makes the division
        // floating point, so 12500 micros becomes 0.0125 rather than 0.
        adjustAdRevenue.setRevenue(adValue.getValueMicros() * 1.0 / 1E06, adValue.getCurrencyCode());
        adjustAdRevenue.setAdRevenueNetwork(adapterResponseInfo.getAdSourceName());
        Adjust.trackAdRevenue(adjustAdRevenue);
        return Unit.INSTANCE;
    }
}
