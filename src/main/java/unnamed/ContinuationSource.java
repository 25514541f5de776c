/*
 * Reads a header block that may span several frames. Each read hands out bytes of the current
 * frame only. When a frame is used up, it parses the next frame header, which must be type 9 on
 * the same stream. Once a frame whose flags carry bit 4 has been fully read, reads return -1.
 */
package unnamed;

import java.util.logging.Level;

public final class ContinuationSource implements upe {
    public int flags;
    public int streamId;
    public int bytesLeft;
    public int padding;
    public final wmc source;

    public ContinuationSource(wmc source) {
        this.source = source;
    }

    @Override
    public final long j0(ge1 sink, long byteCount) {
        while (this.bytesLeft == 0) {
            this.source.A(this.padding);
            this.padding = 0;
            // These are the flags of the frame just finished, so the block ends only after all of
            // that frame's bytes were consumed.
            if ((this.flags & 4) != 0) {
                return -1;
            }
            int previousStreamId = this.streamId;
            int length = vjh.m(this.source);
            this.bytesLeft = length;
            int type = this.source.h() & 255;
            this.flags = this.source.h() & 255;
            if (a77.d.isLoggable(Level.FINE)) {
                a77.d.fine(r67.b(true, this.streamId, this.bytesLeft, type, this.flags));
            }
            this.streamId = this.source.o() & Integer.MAX_VALUE;
            // Only CONTINUATION frames (type 9) of the same stream may follow.
            if (type != 9) {
                ExceptionThrower.throwIoMessage(Analytics.joinIntAndText(type, " != TYPE_CONTINUATION"));
                return 0;
            } else if (this.streamId != previousStreamId) {
                ExceptionThrower.throwIoMessage("TYPE_CONTINUATION streamId changed");
                return 0;
            }
        }
        // Caps the read at what is left of this frame. For example, byteCount 8192 with 100 left
        // reads at most 100, so the bytes of the next frame header are never handed out as data.
        long read = this.source.j0(sink, Math.min(byteCount, (long) this.bytesLeft));
        if (read == -1) {
            return -1;
        }
        int i = this.bytesLeft - ((int) read);
        this.bytesLeft = i;
        return read;
    }

    @Override
    public final rkf f() {
        return this.source.a.f();
    }

    @Override
    public final void close() {
    }
}
