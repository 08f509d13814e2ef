/*
 * Function0 whose result depends on type. Types 0, 2 and 3 build a NativeAdHolder that pairs a
 * NativeAdHelper with a full, collapsible or compact ad view for the VoiceChangerActivity. Type 1
 * returns the activity's binding, and any other type fetches SharedPrefs through the app component
 * entry point. The ad branches create a new view and Lazy on each call; this instance caches
 * nothing.
 */
package app.media;

import ads.nativead.NativeAdHelper;
import ads.nativead.NativeAdHolder;
import app.ads.ContextSupplier;
import app.ads.nativeview.CollapsibleNativeAdView;
import app.ads.nativeview.CompactNativeAdView;
import app.ads.nativeview.FullNativeAdView;
import app.di2.AppComponent;
import app.prefs.SharedPrefs;
import entrypoints.PrefsEntryPoint;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import lazyinit.LazyHelpers;
import kotlin.Lazy;
import app.math.MathUtils;

public final class ScopedCallbackInvoker extends Lambda implements Function0 {
    public final int type;
    public final VoiceChangerActivity activity;

    public ScopedCallbackInvoker(VoiceChangerActivity voiceChangerActivity, int type) {
        super(0);
        this.type = type;
        this.activity = voiceChangerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    VoiceChangerActivity voiceChangerActivity = this.activity;
                    FullNativeAdView fullNativeAdView = new FullNativeAdView(voiceChangerActivity);
                    // The Lazy is local and read at once through getValue, so it defers nothing
                    // beyond this call.
                    Lazy adHelper = LazyHelpers.lazyOf(new ContextSupplier(voiceChangerActivity, 0));
                    return new NativeAdHolder((NativeAdHelper) adHelper.getValue(), fullNativeAdView);
                }
            case 1:
                return this.activity.createBinding();
            case 2:
                {
                    VoiceChangerActivity voiceChangerActivity = this.activity;
                    CollapsibleNativeAdView collapsibleNativeAdView = new CollapsibleNativeAdView(voiceChangerActivity);
                    Lazy adHelper = LazyHelpers.lazyOf(new ContextSupplier(voiceChangerActivity, 0));
                    return new NativeAdHolder((NativeAdHelper) adHelper.getValue(), collapsibleNativeAdView);
                }
            case 3:
                {
                    VoiceChangerActivity voiceChangerActivity = this.activity;
                    CompactNativeAdView compactNativeAdView = new CompactNativeAdView(voiceChangerActivity);
                    Lazy adHelper = LazyHelpers.lazyOf(new ContextSupplier(voiceChangerActivity, 0));
                    return new NativeAdHolder((NativeAdHelper) adHelper.getValue(), compactNativeAdView);
                }
            default:
                // The entry point is cast to AppComponent to reach sharedPrefsProvider; any other
                // implementation throws ClassCastException, and the provider's get result is
                // returned as SharedPrefs.
                return (SharedPrefs) ((AppComponent) (PrefsEntryPoint) MathUtils.entryPoint(this.activity, PrefsEntryPoint.class)).sharedPrefsProvider.get();
        }
    }
}
