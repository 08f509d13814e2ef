// Stand-in for AndroidX internals: the builder of a ContentInfoCompat.
package app.payload;

import android.net.Uri;
import android.os.Bundle;

public interface PayloadBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
