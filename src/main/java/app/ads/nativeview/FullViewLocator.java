/*
 * Turns an index into one child-view lookup inside a FullNativeAdView, serving as a lazy
 * initializer.
 */
package app.ads.nativeview;

import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function0;

import com.norderel.addmusictovideo.R;

// Looks up one child view of a FullNativeAdView, chosen by index.
public final class FullViewLocator extends Lambda implements Function0 {
    /**
     * Values 0 to 4 select fixed ids; 5 and any other value fall to ad_body.
     */
    public final int index;
    public final FullNativeAdView owner;

    public FullViewLocator(FullNativeAdView fullNativeAdView, int i) {
        // Arity 0, matching an invoke with no arguments.
        super(0);
        this.index = i;
        this.owner = fullNativeAdView;
    }

    @Override
    public final Object invoke() {
        // An absent id returns null, which the cast accepts; a view of a different type throws
        // ClassCastException. For example, index 2 returns the MediaView used by the mediaView
        // holder.
        switch (this.index) {
            case 0:
                return (AppCompatTextView) this.owner.findViewById(R.id.ad_call_to_action);
            case 1:
                return (ImageView) this.owner.findViewById(R.id.ad_app_icon);
            case 2:
                return (MediaView) this.owner.findViewById(R.id.ad_media);
            case 3:
                return (NativeAdView) this.owner.findViewById(R.id.native_ad_view);
            case 4:
                return (TextView) this.owner.findViewById(R.id.ad_headline);
            default:
                return (TextView) this.owner.findViewById(R.id.ad_body);
        }
    }
}
