// Stand-in for ExoPlayer internals: decoded metadata (ID3), holding media3's Metadata.
package app.format;

public final class Metadata {
    public final androidx.media3.common.Metadata metadata;

    public Metadata(androidx.media3.common.Metadata metadata) {
        this.metadata = metadata;
    }
}
