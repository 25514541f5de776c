/*
 * Caps how many bytes can be read or skipped from a byte-array stream: remaining starts at the
 * limit, and each read or skip lowers it by the amount actually consumed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(ByteArrayInputStream in, int limit) {
        super(in);
        this.remaining = limit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return Math.min(super.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // Once the budget is spent, end of stream is reported even if the wrapped stream holds
        // more bytes.
        if (this.remaining <= 0) {
            return -1;
        }
        int result = super.read();
        if (result >= 0) {
            this.remaining--;
        }
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        // Clamps the request to the budget, e.g. remaining 3 and len 10 reads at most 3 bytes.
        int result = super.read(b, off, Math.min(len, this.remaining));
        if (result >= 0) {
            this.remaining -= result;
        }
        return result;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        // The request is clamped to remaining, so the amount skipped cannot exceed it and the int
        // cast keeps the value.
        long result = super.skip(Math.min(n, this.remaining));
        if (result >= 0) {
            this.remaining = (int) (this.remaining - result);
        }
        return result;
    }
}
