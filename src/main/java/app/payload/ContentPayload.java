package app.payload;

import android.view.ContentInfo;

import androidx.core.view.ContentInfoCompat;

import app.billing.DialogCallback;

/** A ContentInfoCompat made from a platform ContentInfo (API 31) that its wrapper holds. */
public final class ContentPayload extends contentinfo.ContentPayload {
    public ContentPayload(DialogCallback wrapper) {
        super(ContentInfoCompat.toContentInfoCompat((ContentInfo) wrapper.target));
    }
}
