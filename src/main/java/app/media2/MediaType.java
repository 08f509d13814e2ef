package app.media2;

import android.content.Context;
import android.net.Uri;

/** A MediaStore collection to list (ImageQueryTask): the content uri and the context to query it with. */
public final class MediaType {
    public final Context context;
    public final Uri uri;

    public MediaType(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
