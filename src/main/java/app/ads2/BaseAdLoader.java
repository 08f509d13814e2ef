/*
 * Abstract base that holds state shared by ad loaders. The context and ad config are fixed at
 * construction. The callback, loading flag, retry count and the two timestamps are public, mutable
 * fields for subclasses to read and update.
 */
package app.ads2;

import android.content.Context;

import app.ads.consent.AdConfig;

public abstract class BaseAdLoader {
    public final Context context;
    public final AdConfig adConfig;
    public AdCallback callback;

    public boolean isLoading;
    public long lastLoadTime;

    public int retryCount;
    public long loadStartTime;

    public BaseAdLoader(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
    }

}
