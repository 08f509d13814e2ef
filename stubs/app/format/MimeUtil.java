// Stand-in for ExoPlayer internals: MIME type helpers, answered by media3's MimeTypes.
package app.format;

public final class MimeUtil {
    private MimeUtil() {
    }

    public static String getTopLevelType(String mimeType) {
        // media3 keeps MimeTypes.getTopLevelType private: the part before the slash.
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
