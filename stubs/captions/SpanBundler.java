// Stand-in for ExoPlayer internals: saves one span of a text as a bundle (range, flags, type, parameters).
package captions;

import android.os.Bundle;
import android.text.Spanned;

public final class SpanBundler {
    public static final String KEY_START = "span_start";
    public static final String KEY_END = "span_end";
    public static final String KEY_FLAGS = "span_flags";
    public static final String KEY_TYPE = "span_type";
    public static final String KEY_PARAMS = "span_params";

    private SpanBundler() {
    }

    public static Bundle bundleSpan(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_START, spanned.getSpanStart(span));
        bundle.putInt(KEY_END, spanned.getSpanEnd(span));
        bundle.putInt(KEY_FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(KEY_TYPE, type);
        if (params != null) {
            bundle.putBundle(KEY_PARAMS, params);
        }
        return bundle;
    }
}
