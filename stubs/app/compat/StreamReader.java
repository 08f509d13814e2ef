// Stand-in for ExoPlayer internals: an extractor's input read ahead (peeked) into a buffer before it is consumed.
package app.compat;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Peeked bytes are only ever added here, with no read, skip or resetPeekPosition, so the peek
 * position only grows, unlike ExoPlayer's extractor input, which can consume peeked data and
 * rewind the peek position.
 */
public final class StreamReader {
    private final InputStream input;
    private byte[] peekBuffer = new byte[4096];
    private int peekBufferLength;
    public int peekBufferPosition;

    public StreamReader(InputStream input) {
        this.input = input;
    }

    private boolean fill(int length, boolean allowEndOfInput) throws IOException {
        int needed = peekBufferPosition + length;
        if (needed > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
        while (peekBufferLength < needed) {
            int read = input.read(peekBuffer, peekBufferLength, needed - peekBufferLength);
            if (read == -1) {
                if (allowEndOfInput && peekBufferLength == peekBufferPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += read;
        }
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!fill(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekBufferPosition, target, offset, length);
        peekBufferPosition += length;
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        if (!fill(length, allowEndOfInput)) {
            return false;
        }
        peekBufferPosition += length;
        return true;
    }
}
