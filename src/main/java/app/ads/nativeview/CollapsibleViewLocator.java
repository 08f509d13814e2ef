/*
 * Turns an index into one child-view lookup inside a CollapsibleNativeAdView, for use as a lazy
 * initializer.
 */
package app.ads.nativeview;

import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function0;

import com.norderel.addmusictovideo.R;

// Looks up one child view of a CollapsibleNativeAdView, chosen by index.
public final class CollapsibleViewLocator extends Lambda implements Function0 {
    /**
     * Values 0 to 5 select a fixed id; any other value, including 6, resolves to ad_body.
     */
    public final int index;
    public final CollapsibleNativeAdView owner;

    public CollapsibleViewLocator(CollapsibleNativeAdView collapsibleNativeAdView, int i) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.index = i;
        this.owner = collapsibleNativeAdView;
    }

    @Override
    public final Object invoke() {
        // findViewById gives null when the id is absent, and the cast lets null through. A view of
        // a different type makes the cast throw ClassCastException.
        switch (this.index) {
            case 0:
                return (AppCompatImageView) this.owner.findViewById(R.id.btnCollapse);
            case 1:
                return (AppCompatTextView) this.owner.findViewById(R.id.ad_call_to_action);
            case 2:
                return (ImageView) this.owner.findViewById(R.id.ad_app_icon);
            case 3:
                return (MediaView) this.owner.findViewById(R.id.ad_media);
            case 4:
                return (NativeAdView) this.owner.findViewById(R.id.native_ad_view);
            case 5:
                return (TextView) this.owner.findViewById(R.id.ad_headline);
            default:
                return (TextView) this.owner.findViewById(R.id.ad_body);
        }
    }
}
