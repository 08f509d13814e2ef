package app.permission;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Takes the persistable read and write grants offered for the uris, so the write check that
 * follows sees them; uris with no such grant are left as they are.
 */
public final class UriPermissionHelper {
    private UriPermissionHelper() {
    }

    public static void grantUriPermissions(ContentResolver resolver, List uris) {
        for (Object uri : uris) {
            try {
                resolver.takePersistableUriPermission((Uri) uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException e) {
                // No grant to take for this uri.
            }
        }
    }

    /** The same grants, under the name the preview's delete calls. */
    public static void requestMediaPermission(ContentResolver resolver, List uris) {
        grantUriPermissions(resolver, uris);
    }
}
