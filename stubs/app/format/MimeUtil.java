// Stand-in for ExoPlayer internals: MIME type helpers, answered by media3's MimeTypes.
package app.format;

import androidx.media3.common.MimeTypes;

public final class MimeUtil {
    private MimeUtil() {
    }

    public static String getTopLevelType(String mimeType) {
        return MimeTypes.getTopLevelType(mimeType);
    }
}
