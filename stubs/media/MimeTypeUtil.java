// Stand-in for ExoPlayer internals: MIME type helpers.
package media;

import java.util.Locale;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    /** The MIME type in lower case, or null. */
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
