// Stand-in for AndroidX internals: a ContentInfoCompat made from a platform ContentInfo (API 31) that its wrapper holds.
package app.payload;

import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

import app.billing.DialogCallback;

public final class ContentPayload extends contentinfo.ContentPayload {
    public ContentPayload(DialogCallback wrapper) {
        super(ContentInfoCompat.toContentInfoCompat((ContentInfo) wrapper.target));
    }
}
