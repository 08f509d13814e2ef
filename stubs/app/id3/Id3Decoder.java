// Stand-in for ExoPlayer internals: an ID3 tag decoder, answered by media3's Id3Decoder with the caller's frame test.
package app.id3;

import app.format.Metadata;
import base.functional.FramePredicate;

public final class Id3Decoder {
    private final FramePredicate predicate;

    public Id3Decoder(FramePredicate predicate) {
        this.predicate = predicate;
    }

    /** The tag of size bytes at the start of data, or null when it can't be read. */
    public Metadata decode(int size, byte[] data) {
        androidx.media3.common.Metadata metadata = new androidx.media3.extractor.metadata.id3.Id3Decoder(predicate::evaluate).decode(data, size);
        return metadata == null ? null : new Metadata(metadata);
    }
}
