/*
 * Buffered stream input over a DataReader with a peek buffer. buffer[0..bufferLimit) holds bytes
 * already fetched but not yet consumed, and bufferPosition is the peek cursor inside them.
 * readOffset is the stream position of buffer[0]. Read and skip calls consume from the front of
 * the buffer first, then from the source, and move readOffset forward. Peek calls fill the buffer
 * through readFromSource and move only bufferPosition. compactBuffer drops consumed bytes and
 * resets the peek cursor to 0.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.Arrays;

public final class DefaultInput
        implements StreamInput {
    public final long streamLength;
    public final DataReader dataSource;
    /**
     * Count of valid bytes in buffer, starting at index 0.
     */
    public int bufferLimit;
    /**
     * Peek cursor, between 0 and bufferLimit.
     */
    public int bufferPosition;
    public byte[] buffer;
    /**
     * Stream position of buffer[0]. The peek position is this plus bufferPosition.
     */
    public long readOffset;
    /**
     * Throwaway 4096-byte area that receives skipped bytes which were never buffered.
     */
    public final byte[] scratch;

    static {
        // Registers a module name with LibraryRegistry once, when the class loads.
        LibraryRegistry.registerModule("goog.exo.extractor");
    }

    public DefaultInput(DataReader dataSource, long readOffset, long streamLength) {
        this.dataSource = dataSource;
        this.readOffset = readOffset;
        this.streamLength = streamLength;
        this.buffer = new byte[65536];
        this.scratch = new byte[4096];
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Makes sure length bytes exist past the peek cursor, filling the buffer from the source, then
     * moves the cursor past them. It returns false only when the source ends before any new byte
     * and allowEndOfInput is set. An end reached mid-way throws.
     */
    public final boolean ensureAvailable(int length, boolean allowEndOfInput) {
        ensureCapacity(length);
        int available = this.bufferLimit - this.bufferPosition;

        while (available < length) {
            available = readFromSource(this.buffer, this.bufferPosition, length, available, allowEndOfInput);
            if (available == -1) return false;

            this.bufferLimit = this.bufferPosition + available;
        }

        this.bufferPosition += length;

        return true;
    }

    public final void ensureCapacity(int length) {
        int required = this.bufferPosition + length;
        byte[] current = this.buffer;
        if (required > current.length) {
            // Grows only when the peek cursor plus length passes the array end. RequestIds.clamp
            // combines twice the current length with required+65536 and required+524288, and
            // existing bytes are copied over.
            int newLength = RequestIds.clamp(current.length * 2, 65536 + required, required + 524288);
            this.buffer = Arrays.copyOf(this.buffer, newLength);
        }
    }

    /**
     * Removes the first consumed bytes and resets the peek cursor to 0. A buffer with 524288 or
     * more unused bytes is replaced by a smaller one: a 700000-byte array with 100 bytes left
     * becomes a 65636-byte array.
     */
    public final void compactBuffer(int consumed) {
        int remaining = this.bufferLimit - consumed;
        this.bufferLimit = remaining;
        this.bufferPosition = 0;
        byte[] current = this.buffer;
        byte[] target;

        if (remaining < current.length - 524288) {
            target = new byte[65536 + remaining];
        } else {
            target = current;
        }

        System.arraycopy(current, consumed, target, 0, remaining);

        this.buffer = target;
    }

    /**
     * Reads into target at offset+bytesAlreadyRead, for up to length-bytesAlreadyRead bytes, and
     * returns the new running total. Interruption is checked first. End of input gives -1 only
     * when nothing was read yet and it is allowed; otherwise ExceptionThrower.throwEof is called.
     * Any throwable, checked IO exceptions included, is rethrown unchecked.
     */
    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }

            int read = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (read == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) return -1;

                ExceptionThrower.throwEof();
                return 0;
            }

            return bytesAlreadyRead + read;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Skips length bytes, taking buffered bytes first and then reading the rest from the source
     * into scratch. End of input throws because allowEndOfInput is false.
     */
    @Override
    public final void advanceBuffered(int length) {
        int skipped = Math.min(this.bufferLimit, length);

        compactBuffer(skipped);
        byte[] scratch;
        // Passing -skipped as the offset cancels the bytesAlreadyRead added inside readFromSource,
        // so each chunk lands at scratch[0] with size min(length - skipped, 4096). Skipping 10000
        // unbuffered bytes reads chunks of 4096, 4096 and 1808.
        for (; (skipped < length) && (skipped != -1); skipped = readFromSource(scratch, -skipped, Math.min(length, scratch.length + skipped), skipped, false))
            scratch = this.scratch;

        if (skipped != -1) {
            this.readOffset += (long) skipped;
        }
    }

    /**
     * The stream position the next peek would read from.
     */
    @Override
    public final long getPeekPosition() {
        return this.readOffset + this.bufferPosition;
    }

    @Override
    public final long getPosition() {
        return this.readOffset;
    }

    @Override
    public final long getStreamLength() {
        return this.streamLength;
    }

    /**
     * Returns buffered bytes when there are any, from buffer[0] only. The source is read only when
     * nothing was buffered, so a call may return fewer than length bytes. It returns -1 at end of
     * input.
     */
    @Override
    public final int read(byte[] target, int offset, int length) {
        int buffered = this.bufferLimit;
        int count = 0;

        if (buffered != 0) {
            count = Math.min(buffered, length);
            System.arraycopy(this.buffer, 0, target, offset, count);
            compactBuffer(count);
        }

        if (count == 0) {
            count = readFromSource(target, offset, length, 0, true);
        }

        if (count != -1) {
            this.readOffset += (long) count;
        }

        return count;
    }

    /**
     * Peeks up to length bytes. The source is read only when no bytes lie past the cursor, and the
     * cursor moves by the count returned.
     */
    @Override
    public final int readInto(int offset, int length, byte[] target) {
        ensureCapacity(length);
        int available = this.bufferLimit - this.bufferPosition;

        int count;
        if (available == 0) {
            count = readFromSource(this.buffer, this.bufferPosition, length, 0, true);

            if (count == -1) return -1;

            this.bufferLimit += count;
        } else {
            count = Math.min(length, available);
        }

        System.arraycopy(this.buffer, this.bufferPosition, target, offset, count);
        this.bufferPosition += count;

        return count;
    }

    /**
     * Consumes exactly one byte, from the buffer when one is there and otherwise through scratch.
     * It returns the count consumed, 1 or -1, not the byte's value.
     */
    @Override
    public final int readUnsignedByte() {
        int count = Math.min(this.bufferLimit, 1);

        compactBuffer(count);
        if (count == 0) {
            byte[] scratch = this.scratch;
            count = readFromSource(scratch, 0, Math.min(1, scratch.length), 0, true);
        }

        if (count != -1) {
            this.readOffset += (long) count;
        }

        return count;
    }

    /**
     * After ensureAvailable moves the cursor, the requested bytes end at the new cursor, hence the
     * copy starting at bufferPosition - length.
     */
    @Override
    public final boolean readExactly(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!ensureAvailable(length, allowEndOfInput)) {
            return false;
        }

        System.arraycopy(this.buffer, this.bufferPosition - length, target, offset, length);
        return true;
    }

    /**
     * Reads exactly length bytes, buffered bytes first. It returns false only at an allowed end of
     * input before any byte. A partial read at the end throws inside readFromSource.
     */
    @Override
    public final boolean readFullyOrEof(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int buffered = this.bufferLimit;
        int count;
        if (buffered == 0) {
            count = 0;
        } else {
            count = Math.min(buffered, length);
            System.arraycopy(this.buffer, 0, target, offset, count);
            compactBuffer(count);
        }

        // Repeats until all length bytes arrive. readFromSource keeps the running total.
        for (; count < length && count != -1; count = readFromSource(target, offset, length, count, allowEndOfInput)) {}

        if (count != -1) {
            this.readOffset += (long) count;
        }

        return count != -1;
    }

    @Override
    public final void readFully(byte[] target, int offset, int length) {
        readFullyOrEof(target, offset, length, false);
    }

    @Override
    public final void readFullyInto(int offset, int length, byte[] target) {
        readExactly(target, offset, length, false);
    }

    /**
     * Peeked bytes stay buffered, so the next peek re-reads them from the read position.
     */
    @Override
    public final void resetPeekPosition() {
        this.bufferPosition = 0;
    }

    /**
     * Advances only the peek cursor, buffering as needed. readOffset does not change.
     */
    @Override
    public final void skipFully(int length) {
        ensureAvailable(length, false);
    }
}
