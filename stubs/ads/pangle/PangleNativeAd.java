package ads.pangle;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** Stands in for the Pangle mediation adapter's native ad: the callback its click and impression go to. */
public class PangleNativeAd {
    public MediationAdCallback eventCallback;
}
