package app.media2;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Collections;
import java.util.List;

/**
 * Where the video loaders read: a context and MediaStore's external video collection.
 */
public final class ExportRepository {
    public static Object instance;
    // Videos of these extensions are left out of the lists (as the album loader does for avi).
    public static final List<String> excludedExtensions = Collections.singletonList("avi");
    public final Context context;
    public final int kind;
    public final Uri collection = MediaStore.Video.Media.getContentUri("external");
    public final Uri collectionUri = collection;

    /** The Kotlin companion's slot under its compiled name (a factory holder with no members). */
    public static final Object Companion = new Object();

    public ExportRepository(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
