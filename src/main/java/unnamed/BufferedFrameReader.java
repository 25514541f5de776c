/*
 * Pairs a FrameSource with a FrameSink and gives each reader its own 64-byte FrameBuffer; the
 * busy, closed and finished flags all start false.
 */
package unnamed;

public final class BufferedFrameReader {
    public boolean busy;
    public boolean closed;
    public boolean finished;
    public final FrameSink sink;
    public final FrameSource source;
    public final FrameBuffer buffer;

    public BufferedFrameReader(final FrameSource source, final FrameSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new FrameBuffer(new byte[64], 64, 1, (byte) 0);
    }
}
