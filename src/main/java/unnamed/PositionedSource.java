/*
 * Reads bytes from a file handle that other streams share, starting at this stream's own offset
 * and moving the offset forward by what is read. Reads fill the sink's writable segments until the
 * requested count or end of file. Closing lowers the handle's open-stream count under its lock.
 * The file itself is closed only when the count reaches zero and the handle is already marked
 * closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class PositionedSource implements ByteSource2 {
    public final SharedFileHandle sharedSource;
    public long position;
    /**
     * Makes close idempotent: a second close returns early, so the shared count is not lowered
     * twice.
     */
    public boolean closed;

    public PositionedSource(SharedFileHandle sharedSource, long position) {
        this.sharedSource = sharedSource;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        SharedFileHandle handle = this.sharedSource;
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            // The file is closed only by the last open stream once the handle itself is closed.
            if (--handle.openStreamCount != 0) {
                return;
            }
            if (!handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // Closing the file happens after the lock is released, and is serialized on the handle
        // object instead.
        synchronized (handle) {
            handle.file.close();
        }
    }

    @Override
    public final SourceTimeout timeout() {
        return SourceTimeout.NONE;
    }

    @Override
    public final long read(BufferedSink sink, long byteCount) {
        // Reading after close throws an illegal-state error.
        if (this.closed) {
            ExceptionThrower.illegalState("closed");
            return 0L;
        }
        long start = this.position;
        if (byteCount >= 0) {
            long end = start + byteCount;
            long current = start;
            long total;
            while (true) {
                // A byteCount of zero skips the loop and returns 0, leaving the position
                // unchanged.
                if (current < end) {
                    BufferSegment segment = sink.writableSegment(1);
                    byte[] data = segment.data;
                    int limit = segment.limit;
                    // A read is capped by the bytes still requested and the free space in the
                    // 8192-byte segment; asking for 10000 into an empty segment reads 8192 first,
                    // then up to 1808 into the next.
                    int toRead = (int) Math.min(end - current, 8192 - limit);
                    int readCount = this.sharedSource.read(current, data, limit, toRead);
                    // A result of -1 marks end of file; any other count extends the segment and
                    // the sink size.
                    if (readCount != -1) {
                        segment.limit += readCount;
                        long readLength = readCount;
                        current += readLength;
                        sink.size += readLength;
                        continue;
                    }
                    // A segment that received nothing is removed from the sink and recycled, so no
                    // empty segment is left at the head.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                    }
                    // End of file gives -1 only when nothing was read in this call; otherwise the
                    // partial count is returned.
                    if (start == current) {
                        total = -1L;
                        break;
                    }
                }
                total = current - start;
                break;
            }
            // The position moves only by bytes actually read, so a -1 result leaves it unchanged.
            if (total != -1) {
                this.position += total;
            }
            return total;
        }
        // A negative byteCount is rejected with an illegal-argument error that includes the value.
        ErrorLogger.throwIllegalArgument(HashCombiner.joinLong(byteCount, "byteCount < 0: "));
        return 0L;
    }
}
