// Stand-in for ExoPlayer internals: MIME type helpers.
package app.format;

public final class MimeUtil {
    private MimeUtil() {
    }

    public static String getTopLevelType(String mimeType) {
        // media3 keeps MimeTypes.getTopLevelType private: the part before the slash.
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        // "image/png" gives "image"; null or a type without '/' gives null.
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
