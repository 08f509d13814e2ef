// Stand-in for ExoPlayer internals: a media format, read for its MIME type.
package app.format;

public class FormatInfo {
    public String mimeType;
}
