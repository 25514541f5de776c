/*
 * Trims audio passed through as byte buffers: a number of leading frames is dropped, and the last
 * paddingFrames frames seen so far are held back in an end buffer, so only bytes already known not
 * to be among them are passed on. onConfigure accepts the format and sets configured. The next
 * onFlush then sizes the end buffer and the skip count from inputFormat, and queueInput applies
 * both to each chunk. skippedFrames adds up every frame dropped, both from skipping and from
 * end-buffer bytes discarded at end of stream.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferAudioProcessor extends AudioProcessorBase {
    /**
     * Set by onConfigure and cleared by the next onFlush; while it is set, the end buffer and skip
     * count have not yet been rebuilt for the new format.
     */
    public boolean configured;
    public int skipFrames;
    public int paddingFrames;
    public long skippedFrames;
    public int remainingSkipBytes;
    /**
     * Count of valid bytes at the start of buffer, which holds at most paddingFrames frames.
     */
    public int bufferedBytes;
    public byte[] buffer;

    @Override // unnamed.AudioProcessorBase
    public final boolean isEnded() {
        // The processor counts as ended only after the superclass has ended and getOutput has
        // emptied the end buffer.
        if (super.isEnded() && this.bufferedBytes == 0) {
            return true;
        }
        return false;
    }

    @Override // unnamed.AudioProcessorBase
    public final ByteBuffer getOutput() {
        int i;
        // Once the stream has ended, whatever is still held in the end buffer goes out in one
        // output buffer and the end buffer is cleared.
        if (super.isEnded() && (i = this.bufferedBytes) > 0) {
            ((Buffer) replaceOutputBuffer(i).put(this.buffer, 0, this.bufferedBytes)).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override // unnamed.AudioProcessorBase
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Drop the leading bytes that still have to be skipped
        int skipBytes = Math.min(remaining, this.remainingSkipBytes);
        // With 4 bytes per frame, 10 bytes left to skip and 100 bytes queued, 10 bytes are dropped
        // and skippedFrames grows by 10 / 4 = 2, using integer division.
        this.skippedFrames += (long) (skipBytes / this.inputFormat.bytesPerFrame);
        this.remainingSkipBytes -= skipBytes;
        ((Buffer) byteBuffer).position(position + skipBytes);
        // If skipping used up the whole chunk, nothing is output.
        if (this.remainingSkipBytes > 0) {
            return;
        }
        // Keep the end buffer as full as possible and output the surplus bytes
        int inputBytes = remaining - skipBytes;
        // Bytes that can leave now are everything beyond what keeps the end buffer full. Example:
        // buffer length 8, 8 bytes buffered and 90 new bytes give 90. The 8 old buffered bytes go
        // first, then 82 input bytes, and the last 8 input bytes refill the buffer.
        int outputSize = this.bufferedBytes + inputBytes - this.buffer.length;
        ByteBuffer output = replaceOutputBuffer(outputSize);
        int fromBuffer = RequestIds.constrainValue(outputSize, 0, this.bufferedBytes);
        output.put(this.buffer, 0, fromBuffer);
        int fromInput = RequestIds.constrainValue(outputSize - fromBuffer, 0, inputBytes);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
        // put copies only up to the limit, which was narrowed to fromInput bytes just before; the
        // limit is restored next so the rest can be read into the buffer.
        output.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        int toBuffer = inputBytes - fromInput;
        int kept = this.bufferedBytes - fromBuffer;
        this.bufferedBytes = kept;
        byte[] bArr = this.buffer;
        // Buffered bytes that were not sent are moved to the front before the leftover input is
        // appended after them.
        System.arraycopy(bArr, fromBuffer, bArr, 0, kept);
        byteBuffer.get(this.buffer, this.bufferedBytes, toBuffer);
        this.bufferedBytes += toBuffer;
        ((Buffer) output).flip();
    }

    @Override // unnamed.AudioProcessorBase
    public final AudioStreamFormat onConfigure(AudioStreamFormat format) throws UnhandledFormatException {
        int i = format.encoding;
        // Only encoding 2 is accepted; any other encoding throws. When there is nothing to skip or
        // pad, NOT_SET is returned instead of the input format.
        if (i != 2) {
            throw new UnhandledFormatException(format);
        }
        this.configured = true;
        if (this.skipFrames == 0 && this.paddingFrames == 0) {
            return AudioStreamFormat.NOT_SET;
        }
        return format;
    }

    @Override // unnamed.AudioProcessorBase
    public final void onFlush() {
        // Buffer and skip count are rebuilt only on the first flush after a configure, using the
        // frame size of inputFormat; every flush discards the buffered bytes.
        if (this.configured) {
            this.configured = false;
            int i = this.paddingFrames;
            AudioStreamFormat format = this.inputFormat;
            this.buffer = new byte[i * format.bytesPerFrame];
            this.remainingSkipBytes = this.skipFrames * format.bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override // unnamed.AudioProcessorBase
    public final void onQueueEndOfStream() {
        // If end of stream arrives while a configuration is still waiting for its flush, the
        // held-back bytes are counted as skipped and dropped instead of being emitted.
        if (this.configured) {
            int i = this.bufferedBytes;
            if (i > 0) {
                this.skippedFrames += (long) (i / this.inputFormat.bytesPerFrame);
            }
            this.bufferedBytes = 0;
        }
    }

    @Override // unnamed.AudioProcessorBase
    public final void onReset() {
        // Reset leaves an empty end buffer, so a later configure and flush must size it again.
        this.buffer = RequestIds.EMPTY_BYTE_ARRAY;
    }
}
