/*
 * Setters for a content payload's link uri, flags and extras, then build.
 */
package app.payload;

import android.net.Uri;
import android.os.Bundle;

/** The builder of a ContentInfoCompat. */
public interface PayloadBuilder extends contentinfo.ContentBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
