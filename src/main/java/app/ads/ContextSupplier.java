/*
 * Supplies, on each invoke, one object tied to the given context, chosen by kind: the native ad
 * helper from a dependency entry point, one of two decoded bitmaps, or the locale manager.
 */
package app.ads;

import android.content.Context;
import android.graphics.BitmapFactory;

import ads.nativead.NativeAdHelper;

import app.di2.AppComponent;

import entrypoint.LocaleManagerEntryPoint;
import entrypoint.NativeAdHelperEntryPoint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.media3.LocaleManager;

public final class ContextSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Context context;

    public ContextSupplier(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 resolves the entry point from the context as given, whereas the locale
                // kinds use its application context.
                return (NativeAdHelper) ((AppComponent) (NativeAdHelperEntryPoint) na.a_2.P(this.context, NativeAdHelperEntryPoint.class)).nativeAdHolderProvider.get();
            case 1:
                // Each call decodes the resource again; nothing here caches the bitmap.
                return BitmapFactory.decodeResource(this.context.getResources(), 2131232923);
            case 2:
                return BitmapFactory.decodeResource(this.context.getResources(), 2131232922);
            case 3: {
                Context applicationContext = this.context.getApplicationContext();
                return (LocaleManager) ((AppComponent) (LocaleManagerEntryPoint) na.a_2.P(applicationContext, LocaleManagerEntryPoint.class)).preferencesProvider.get();
            }
            // Any kind other than 0 to 3 falls back to the same locale manager lookup as kind 3.
            default: {
                Context applicationContext = this.context.getApplicationContext();
                return (LocaleManager) ((AppComponent) (LocaleManagerEntryPoint) na.a_2.P(applicationContext, LocaleManagerEntryPoint.class)).preferencesProvider.get();
            }
        }
    }
}
