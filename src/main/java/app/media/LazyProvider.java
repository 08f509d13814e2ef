/*
 * Function0 that, on each invoke, builds or fetches one object for its BaseActivity, chosen by
 * selector. Selectors 0, 2 and 3 each build a NativeAdHolder that pairs a NativeAdHelper with a
 * compact, full or collapsible native ad view. Selectors 1 and 4 read objects from Hilt entry
 * points. Every other value returns the activity's createBinding result.
 */
package app.media;

import kotlin.LazyKt;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import app.ads.ContextSupplier;

import app.ads.nativeview.FullNativeAdView;
import app.ads.nativeview.CollapsibleNativeAdView;
import app.ads.nativeview.CompactNativeAdView;

import ads.nativead.NativeAdHolder;
import ads.nativead.NativeAdHelper;

import app.di2.ActivityComponent;
import app.di2.AppComponent;

import app.prefs.SharedPrefs;

public final class LazyProvider extends Lambda implements Function0 {
    public final BaseActivity owner;
    public final int selector;

    public LazyProvider(BaseActivity baseActivity, int selector) {
        super(0);
        this.selector = selector;
        this.owner = baseActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                BaseActivity owner = this.owner;
                CompactNativeAdView compactNativeAdView = new CompactNativeAdView(owner);
                // The Lazy is created and read in the same call, so it defers nothing. The helper
                // comes from ContextSupplier with selector 0, and the view is new on every invoke.
                Lazy helperLazy = LazyKt.lazy(new ContextSupplier(owner, 0));
                return new NativeAdHolder((NativeAdHelper) helperLazy.getValue(), compactNativeAdView);
            }
            case 1: {
                BaseActivity owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "activity");
                // Reads the activity-level Hilt entry point through
                // EntryPointAccessors.fromActivity and returns the result of its b() method.
                return ((ActivityComponent) (U8.b_2) EntryPointAccessors.fromActivity(owner, U8.b_2.class)).b();
            }
            case 2: {
                BaseActivity owner = this.owner;
                FullNativeAdView fullMediaView = new FullNativeAdView(owner);
                Lazy helperLazy = LazyKt.lazy(new ContextSupplier(owner, 0));
                return new NativeAdHolder((NativeAdHelper) helperLazy.getValue(), fullMediaView);
            }
            case 3: {
                BaseActivity owner = this.owner;
                CollapsibleNativeAdView collapsibleMediaView = new CollapsibleNativeAdView(owner);
                Lazy helperLazy = LazyKt.lazy(new ContextSupplier(owner, 0));
                return new NativeAdHolder((NativeAdHelper) helperLazy.getValue(), collapsibleMediaView);
            }
            case 4:
                // Returns the SharedPrefs held by AppComponent's sharedPrefsProvider.
                return (SharedPrefs) ((AppComponent) (U8.c_2) na.a_2.P(this.owner, U8.c_2.class)).sharedPrefsProvider.get();
            // Any selector outside 0 to 4 lands here, including negative values.
            default:
                return this.owner.createBinding();
        }
    }
}
