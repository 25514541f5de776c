/*
 * Writes fill the current array; when it is full, the array is moved into the chunk list and a
 * larger one replaces it, and toByteString joins all chunks into one ByteRope. flushedBytes counts
 * bytes already moved into chunks and position counts bytes used in the current array, so their
 * sum is the total written. Writes, toByteString and the size read in toString all hold the
 * object's lock.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

// ChunkedByteOutput — accumulate bytes into a growing internal buffer.
public final class ChunkedByteOutput extends OutputStream {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public int flushedBytes;
    public int position;
    public final ArrayList chunks = new ArrayList();
    public byte[] buffer = new byte[128];

    /**
     * Moves the full array into the chunk list and sizes the next one as the largest of 128, the
     * bytes still to write, and half of all bytes chunked so far, so capacity grows about
     * geometrically; it is called here only from the synchronized writes.
     */
    public final void flushAndGrow(final int bytesToWrite) {
        chunks.add(new LiteralByteRope(buffer));
        buffer = new byte[Math.max(128, Math.max(bytesToWrite, (flushedBytes += buffer.length) >>> 1))];
        position = 0;
    }

    public final void flushBuffer() {
        // A partly filled array is copied so later writes can reuse it from index 0; a full array
        // is chunked as it is and replaced by the empty array, which the next write then grows.
        if (position < buffer.length) {
            if (position > 0) {
                byte[] copy = new byte[position];
                System.arraycopy(buffer, 0, copy, 0, Math.min(buffer.length, position));
                chunks.add(new LiteralByteRope(copy));
            }
        } else {
            chunks.add(new LiteralByteRope(buffer));
            this.buffer = ChunkedByteOutput.EMPTY_BYTES;
        }
        flushedBytes += position;
        position = 0;
    }

    public final synchronized ByteRope toByteString() {
        flushBuffer();
        return chunks.isEmpty()
                ? ByteRope.EMPTY
                : ByteRope.of(chunks.iterator(), chunks.size());
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = flushedBytes + position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(byte[] source, int offset, int remaining) {
        if (remaining <= buffer.length - position) {
            System.arraycopy(source, offset, buffer, position, remaining);
            position += remaining;
        } else {
            // Fill the current buffer, then continue in a new, larger one.
            final int bytesToWrite = buffer.length - position;
            System.arraycopy(source, offset, buffer, position, bytesToWrite);

            remaining -= bytesToWrite;
            offset += bytesToWrite;

            // Example: writing 300 bytes into an empty 128-byte array fills it, flushedBytes
            // becomes 128, and the next array is max(128, 172, 64) = 172 bytes, which takes the
            // rest.
            flushAndGrow(remaining);

            System.arraycopy(source, offset, buffer, 0, remaining);
            position = remaining;
        }
    }

    @Override
    public final synchronized void write(int b) {
        if (position == buffer.length) {
            flushAndGrow(1);
        }
        buffer[position++] = (byte) b;
    }
}
