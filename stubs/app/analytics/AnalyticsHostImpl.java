// Stand-in for Firebase internals: the analytics connector; events go to the Firebase Analytics stand-in, which keeps nothing.
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHostImpl implements AnalyticsHost {
    public final Context context;

    public AnalyticsHostImpl(Context context) {
        this.context = context;
    }

    public void logEvent(String origin, String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }
}
