// Stand-in for ExoPlayer internals: a byte buffer read field by field, answered by media3's ParsableByteArray.
package app.util;

import androidx.media3.common.util.ParsableByteArray;

public final class ParsableBuffer {
    private final ParsableByteArray buffer;
    public final byte[] data;

    public ParsableBuffer(int limit) {
        this.buffer = new ParsableByteArray(limit);
        this.data = buffer.getData();
    }

    public void setPosition(int position) {
        buffer.setPosition(position);
    }

    public void skipBytes(int bytes) {
        buffer.skipBytes(bytes);
    }

    public int readUnsignedInt24() {
        return buffer.readUnsignedInt24();
    }

    public int readSynchSafeInt() {
        return buffer.readSynchSafeInt();
    }
}
