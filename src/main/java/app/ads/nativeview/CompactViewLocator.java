/*
 * Turns an index into one child-view lookup inside a CompactNativeAdView, for lazy initialization.
 */
package app.ads.nativeview;

import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function0;

import com.norderel.addmusictovideo.R;

// Looks up one child view of a CompactNativeAdView, chosen by index.
public final class CompactViewLocator extends Lambda implements Function0 {
    /**
     * Values 0 to 3 pick a fixed id; 4 and any other value resolve to ad_body.
     */
    public final int index;
    public final CompactNativeAdView owner;

    public CompactViewLocator(CompactNativeAdView compactNativeAdView, int i) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.index = i;
        this.owner = compactNativeAdView;
    }

    @Override
    public final Object invoke() {
        // A missing id yields null, which the cast passes through; a view of a different type
        // makes it throw ClassCastException.
        switch (this.index) {
            case 0:
                return (AppCompatTextView) this.owner.findViewById(R.id.ad_call_to_action);
            case 1:
                return (ImageView) this.owner.findViewById(R.id.ad_app_icon);
            case 2:
                return (NativeAdView) this.owner.findViewById(R.id.native_ad_view);
            case 3:
                return (TextView) this.owner.findViewById(R.id.ad_headline);
            default:
                return (TextView) this.owner.findViewById(R.id.ad_body);
        }
    }
}
