/*
 * Drops trimStartFrames frames from the start and trimEndFrames frames from the end of a linear
 * PCM stream. Start bytes are skipped by counting remainingSkipBytes down. End bytes are held in
 * scratchBuffer, sized to trimEndFrames frames, so the last bytes seen can still be dropped. At
 * end of stream the held bytes are discarded and counted in trimmedFrames. onFlush sizes both
 * counters from the input format after configuration, so it must run before input is queued.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends BaseAudioProcessor {
    public boolean active;
    public int trimEndFrames;
    public int remainingSkipBytes;
    public int trimStartFrames;
    public int pendingOutputBytes;
    public long trimmedFrames;
    public byte[] scratchBuffer;

    @Override // unnamed.BaseAudioProcessor
    public final boolean isEnded() {
        // The processor is not ended while held bytes still wait to be emitted by getOutput.
        return super.isEnded() && this.pendingOutputBytes == 0;
    }

    @Override // unnamed.BaseAudioProcessor
    public final ByteBuffer getOutput() {
        int pending;
        // When the base reports ended but bytes are still held, they are copied out as one last
        // buffer and the count is cleared.
        if (super.isEnded() && (pending = this.pendingOutputBytes) > 0) {
            ((Buffer) replaceOutputBuffer(pending).put(this.scratchBuffer, 0, this.pendingOutputBytes)).flip();
            this.pendingOutputBytes = 0;
        }
        return super.getOutput();
    }

    @Override // unnamed.BaseAudioProcessor
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Skip the bytes still to be trimmed from the start.
        int skipped = Math.min(remaining, this.remainingSkipBytes);
        // Integer division counts only whole frames that were skipped.
        this.trimmedFrames += skipped / inputAudioFormat.bytesPerFrame;
        this.remainingSkipBytes -= skipped;
        ((Buffer) byteBuffer).position(position + skipped);
        // The whole buffer went to skipping, so no output is produced yet.
        if (this.remainingSkipBytes > 0) {
            return;
        }
        // Output everything except the trailing bytes, which are held back so the end can be trimmed.
        int inputRemaining = remaining - skipped;
        // Everything beyond what the scratch buffer must keep can be emitted, taking the oldest
        // held bytes first. With an 8-byte scratch buffer, 8 bytes pending and 20 new bytes,
        // length is 20. Then 8 bytes come from pending and 12 from the input, and the input's last
        // 8 bytes are held back.
        int length = (this.pendingOutputBytes + inputRemaining) - this.scratchBuffer.length;
        ByteBuffer output = replaceOutputBuffer(length);
        int fromPending = MediaStateChecker.constrainValue(length, 0, this.pendingOutputBytes);
        output.put(this.scratchBuffer, 0, fromPending);
        int fromInput = MediaStateChecker.constrainValue(length - fromPending, 0, inputRemaining);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + fromInput);
        output.put(byteBuffer);
        ((Buffer) byteBuffer).limit(limit);
        byte[] bArr = this.scratchBuffer;
        // Moves the still-held bytes to the front of the scratch buffer, keeping their order,
        // before new bytes are appended after them.
        System.arraycopy(bArr, fromPending, bArr, 0, this.pendingOutputBytes - fromPending);
        int toHold = inputRemaining - fromInput;
        int newPending = this.pendingOutputBytes - fromPending;
        this.pendingOutputBytes = newPending;
        byteBuffer.get(bArr, newPending, toHold);
        this.pendingOutputBytes += toHold;
        ((Buffer) output).flip();
    }

    @Override // unnamed.BaseAudioProcessor
    public final long getDurationAfterProcessorApplied(long durationUs) {
        // Subtracts the duration of all trimmed frames at the input sample rate, never going below
        // zero.
        return Math.max(0L, durationUs - MediaStateChecker.sampleCountToDurationUs(this.trimEndFrames + this.trimStartFrames, inputAudioFormat.sampleRate));
    }

    @Override // unnamed.BaseAudioProcessor
    public final AudioFormat onConfigure(AudioFormat audioFormat) throws UnhandledFormatException2 {
        if (!MediaStateChecker.isEncodingLinearPcm(audioFormat.encoding)) {
            throw new UnhandledFormatException2(audioFormat);
        }
        this.active = true;
        // With nothing to trim, NOT_SET is returned; otherwise the format passes through
        // unchanged. Either way the next flush rebuilds the buffers.
        return (this.trimStartFrames == 0 && this.trimEndFrames == 0) ? AudioFormat.NOT_SET : audioFormat;
    }

    @Override // unnamed.BaseAudioProcessor
    public final void onFlush() {
        // Buffers and the skip count are rebuilt only on the first flush after configuration.
        // Later flushes just clear the held bytes.
        if (this.active) {
            this.active = false;
            this.scratchBuffer = new byte[this.trimEndFrames * inputAudioFormat.bytesPerFrame];
            this.remainingSkipBytes = this.trimStartFrames * inputAudioFormat.bytesPerFrame;
        }
        this.pendingOutputBytes = 0;
    }

    @Override // unnamed.BaseAudioProcessor
    public final void onQueueEndOfStream() {
        if (this.active) {
            int pending = this.pendingOutputBytes;
            // The held bytes are exactly the trailing frames to be trimmed, so they are counted
            // and discarded rather than emitted.
            if (pending > 0) {
                this.trimmedFrames += pending / inputAudioFormat.bytesPerFrame;
            }
            this.pendingOutputBytes = 0;
        }
    }

    @Override // unnamed.BaseAudioProcessor
    public final void onReset() {
        // Releases the scratch buffer by pointing it at the shared empty array.
        this.scratchBuffer = MediaStateChecker.EMPTY_BYTE_ARRAY;
    }
}
