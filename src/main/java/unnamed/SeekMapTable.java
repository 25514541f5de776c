package unnamed;

/**
 * A SeekMap consisting of time and byte offset pairs for each sample.
 */
public final class SeekMapTable implements TimeSeeker {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long firstTimeUs;

    /**
     * @param timesUs Sample timestamps in microseconds. Must be in ascending order.
     * @param positions Sample byte offset corresponding to {@code timesUs}.
     */
    public SeekMapTable(
            long[] timesUs, long[] positions, long durationUs, long firstTimeUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.firstTimeUs = firstTimeUs;
    }

    @Override
    public final long getFirstTimeUs() {
        return firstTimeUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    /**
     * Returns the timestamp corresponding to {@code position}. In particular, this method returns the
     * timestamp of the largest sample with the largest corresponding position at or before {@code
     * position}.
     */
    @Override
    public final long getTimeUs(long position) {
        // Assumes the positions are ascending. The floor search returns the last index at or below
        // position.
        int index = SearchUtils.binarySearchFloor(this.positions, position, true);
        return this.timesUs[index];
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] timesUs = this.timesUs;
        int index = SearchUtils.binarySearchFloor(timesUs, timeUs, true);
        long seekTimeUs = timesUs[index];
        SeekPoint firstSeekPoint = new SeekPoint(seekTimeUs, this.positions[index]);

        // One seek point is enough when the sample lands exactly on or after timeUs, or when it is
        // the last sample. Otherwise the following sample is added as a second point.
        if (seekTimeUs >= timeUs || index == timesUs.length - 1) {
            return new SeekPoints(firstSeekPoint, firstSeekPoint);
        } else {
            SeekPoint secondSeekPoint = new SeekPoint(timesUs[index + 1], this.positions[index + 1]);
            return new SeekPoints(firstSeekPoint, secondSeekPoint);
        }
    }
}
