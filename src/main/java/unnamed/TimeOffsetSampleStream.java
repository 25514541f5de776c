/*
 * Wraps a SampleStream and shifts its timeline by a fixed offset. Outer positions are turned into
 * inner ones by subtracting the offset, and read buffers get the offset added to their time;
 * readiness and errors pass straight through.
 */
package unnamed;

public final class TimeOffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offset;

    public TimeOffsetSampleStream(SampleStream sampleStream, long offset) {
        this.delegate = sampleStream;
        this.offset = offset;
    }

    @Override // unnamed.SampleStream
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override // unnamed.SampleStream
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override // unnamed.SampleStream
    public final int skipData(long positionUs) {
        // Example: with offset 1,000, an outer position of 5,000 makes the delegate skip to 4,000.
        return this.delegate.skipData(positionUs - this.offset);
    }

    @Override // unnamed.SampleStream
    public final int readData(TrackerFactory trackerFactory, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        int result = this.delegate.readData(trackerFactory, decoderInputBuffer, readFlags);
        // -4: a buffer was read, so shift its timestamp back by the offset
        if (result == -4) {
            decoderInputBuffer.timeUs += this.offset;
        }
        return result;
    }
}
