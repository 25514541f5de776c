/*
 * Reads timed media frames into a buffer and can report whether it is ready and be reset.
 */
package unnamed;

public interface FrameDecoder {
    int decodeTimestamp(long timeUs);

    boolean isReady();

    int readFrame(CacheProvider provider, FrameBuffer frameBuffer, int flags);

    void reset();
}
