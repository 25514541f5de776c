/*
 * Seek source for a stream indexed by granules. Its duration comes from the total granules and the
 * sample rate. A seek maps a time to a byte position by linear interpolation between the start and
 * end positions.
 */
package unnamed;

public final class SegmentSeekSource implements TimedSource2 {

    public final SegmentIndexParams params;

    public SegmentSeekSource(SegmentIndexParams params) {
        this.params = params;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final long getPosition() {
        SegmentIndexParams repr = params;
        GranuleReader reader = (GranuleReader) repr.reader;
        // For example, 441000 granules at 44100 per second give 10,000,000 µs.
        return repr.totalGranules * 1000000L / reader.sampleRate;
    }

    @Override
    public final SeekPoints getFrame(long timeUs) {
        SegmentIndexParams repr = params;
        // For example, start 0, end 1,000,000, total 480000 and 2,000,000 µs at 48000 give 96000
        // ticks and an estimate of 200000 − 30000 = 170000, kept within 0..999999.
        long timeTicks = ((GranuleReader) repr.reader).sampleRate * timeUs / 1000000L;
        long minPos = repr.startPosition;
        long maxPos = repr.endPosition;
        // Interpolate linearly, then step back a fixed margin before the estimate.
        long estimatedPos = RequestIds.clamp(
                (maxPos - minPos) * timeTicks / repr.totalGranules + minPos - 30000L,
                minPos,
                maxPos - 1L);
        // Both seek points are the same estimate, so callers get a single point.
        SeekPoint point = new SeekPoint(timeUs, estimatedPos);
        return new SeekPoints(point, point);
    }
}
