/*
 * Reads a whole data source into memory. It opens the source for the chunk's data spec and reads
 * into a growing buffer until the source reports end of input (-1) or cancel is called, then keeps
 * a trimmed copy in result. The source is closed whether loading ends normally, by cancellation or
 * by an exception.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoader extends LoadableChunk {

    /**
     * Volatile so that a cancel from another thread is seen by the read loop at its next check.
     */
    public volatile boolean cancelled;
    public byte[] result;
    public byte[] buffer = new byte[0];

    public ByteArrayLoader(DataSource dataSource, DataSpec dataSpec, int type, TrackFormat trackFormat,
                           int trackSelectionReason, Object trackSelectionData, long chunkIndex, long chunkLength) {
        super(dataSource, dataSpec, type, trackFormat, trackSelectionReason, trackSelectionData, chunkIndex,
                chunkLength);
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void load() throws UnsupportedEncodingException, DataSourceException, ParseError {
        try {
            this.source.open(this.dataSpec);
            int limit = 0;
            int bytesRead = 0;
            while (bytesRead != -1 && !cancelled) {
                // Grow the buffer in 16 KiB steps before each read.
                if (limit + 16384 > buffer.length) {
                    // Starting at length 0, the first pass grows the buffer to 16384. After 10000
                    // bytes are read, 10000 + 16384 exceeds 16384, so it grows to 32768. This way
                    // every read has room for a full 16384 bytes at offset limit.
                    buffer = Arrays.copyOf(buffer, buffer.length + 16384);
                }
                bytesRead = this.source.read(buffer, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            // When cancelled, result keeps its earlier value, which is null if no load has
            // finished.
            if (!cancelled) {
                result = Arrays.copyOf(buffer, limit);
            }
        } finally {
            // Runs on every exit path, including exceptions thrown by open or read.
            AppUtils2.closeQuietly(this.source);
        }
    }
}
