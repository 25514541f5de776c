/*
 * Copies bytes from the wrapped source through a private buffer and rewrites one field after each
 * occurrence of a fixed four-byte marker. The rewrite applies when the fifth byte after the marker
 * is zero and the little-endian 16-bit value in the second and third bytes is below 2.
 * ensureBuffered tops up the buffer before each lookahead.
 */
package unnamed;

public final class BlockFilterSource extends ForwardingSource {
    public static final SourceHandle pattern;
    public final BufferedSink buffer;

    static {
        SourceHandle unused = SourceHandle.DEFAULT;
        pattern = AnnouncementEditorCompanion.decodeHex("0021F904");
    }

    public BlockFilterSource(ByteChannelSource byteChannelSource) {
        super(byteChannelSource);
        this.buffer = new BufferedSink();
    }

    /**
     * Returns false when the delegate returns fewer bytes than were missing, including at end of
     * input. Callers then skip that lookahead.
     */
    public final boolean ensureBuffered(long j) {
        BufferedSink buffer = this.buffer;
        long j2 = buffer.size;
        if (j2 < j) {
            long j3 = j - j2;
            if (delegate.read(buffer, j3) != j3) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final long read(BufferedSink bufferedSink, long j) {
        ensureBuffered(j);
        BufferedSink bufferedSink2 = this.buffer;
        if (bufferedSink2.size != 0L) {
            long j2 = 0L;
            while (true) {
                long j3 = -1L;
                SourceHandle sourceHandle;
                // search for the next full occurrence of the marker
                do {
                    sourceHandle = pattern;
                    j3 = bufferedSink2.indexOf(sourceHandle.data[0], j3 + 1L, Long.MAX_VALUE);
                } while (j3 != -1L && (!ensureBuffered(sourceHandle.data.length)
                        || !bufferedSink2.rangeEquals(sourceHandle.asByteString(), j3, sourceHandle)));
                if (j3 == -1L) {
                    if (j2 < j) {
                        long read = bufferedSink2.read(bufferedSink, j - j2);
                        j2 += read < 0L ? 0L : read;
                    }
                    if (j2 == 0L) {
                        return -1L;
                    }
                    return j2;
                }
                // Copies the marker and everything before it to the sink, so the buffer now starts
                // right after the marker.
                long read2 = bufferedSink2.read(bufferedSink, j3 + 4L);
                if (read2 < 0L) {
                    read2 = 0L;
                }
                j2 += read2;
                // Example: if the buffer holds 04 01 00 xx 00 after the marker, the value is 1, so
                // 04 0A 00 is written and three bytes are skipped, leaving xx 00 for the next
                // pass.
                if (ensureBuffered(5L) && bufferedSink2.getByte(4L) == 0) {
                    byte b = bufferedSink2.getByte(2L);
                    UnsignedByteCompanion companion = UnsignedByte.Companion;
                    // a value below 2 is written out as 10 instead
                    if (((b & 255) << 8 | bufferedSink2.getByte(1L) & 255) < 2) {
                        bufferedSink.writeByte(bufferedSink2.getByte(0L));
                        bufferedSink.writeByte(10);
                        bufferedSink.writeByte(0);
                        bufferedSink2.skip(3L);
                    }
                }
            }
        }
        // Reached only when the buffer is still empty after the first fill: a zero-byte request
        // reports 0, and any other request reports end of input.
        if (j == 0L) {
            return 0L;
        }
        return -1L;
    }
}
