/*
 * Exposes an Android MediaDataSource as a sequential DataSource2 by keeping a byte cursor and
 * calling readAt from it. The size is read once in the constructor, and a negative size is treated
 * as unknown, in which case reads go on until readAt reports the end. Exceptions from the source
 * are rethrown unchanged, checked ones included.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class MediaDataSourceReader implements DataSource2 {
    public final MediaDataSource source;
    /**
     * The next offset to read; it advances only by the bytes readAt actually returned.
     */
    public long position;
    public final long size;

    public MediaDataSourceReader(MediaDataSource source2) {
        try {
            this.source = source2;
            this.size = source2.getSize();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(BufferedSink output, long byteCount) {
        try {
            long start = this.position;
            long total = this.size;
            // With a known size, reaching it ends the stream without calling readAt.
            if (total >= 0 && start >= total) {
                return -1L;
            }
            // Clamps to the remaining bytes when the size is known, so the int cast stays in range;
            // e.g. size 100 at position 90 with byteCount 4096 reads 10.
            int length = (int) Math.min(byteCount, total >= 0 ? total - start : Integer.MAX_VALUE);
            // With an unknown size, the buffer is sized to byteCount, capped at Integer.MAX_VALUE.
            byte[] chunk = new byte[length];
            long offset = this.position;
            int bytesRead = this.source.readAt(offset, chunk, 0, length);
            // A negative readAt result ends the stream and leaves position unchanged.
            if (bytesRead < 0) {
                return -1L;
            }
            this.position += bytesRead;
            output.writeBytes(bytesRead, chunk);
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked IOExceptions from MediaDataSource without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
