/*
 * Binary-search seeker that finds the byte position of a target time in a media input by probing
 * it repeatedly. seekTo creates a PendingSegment holding a time window and a byte window.
 * searchPosition, or searchPositionStream for the stream-typed constructor, then narrows that
 * window from each probe's result. It stops when the window is within searchTolerance bytes or a
 * probe reports an exact hit. A search call returns 0 when the input already sits at the answer.
 * It returns 1 after storing a position in SeekPosition; in that case the segment is kept if the
 * search is not finished.
 */
package unnamed;

public abstract class SeekOperationBase {
    public final int searchTolerance;
    public final Object tracker;
    /**
     * 0 for the TimeConverter constructor and 1 for the StreamTimeConverter one; seekTo uses it to
     * choose the tracker type.
     */
    public final int state;
    public final Object reader;
    /**
     * Current search window; null when no seek is pending, and cleared whenever a search finishes.
     */
    public Object pendingSegment;

    public SeekOperationBase(TimeConverter converter, TimestampProbe probe, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int searchTolerance) {
        this.state = 0;
        this.reader = probe;
        this.searchTolerance = searchTolerance;
        this.tracker = new SeekTracker(converter, duration, floorTime, ceilingTime, floorPosition, ceilingPosition);
    }

    /**
     * Returns 0 when the input is already at position. Otherwise it stores the position and
     * returns 1 so the caller moves the input there.
     */
    public static int seekInPosition(SeekableInput input, long position, SeekPosition seekPosition) {
        if (position == input.getPosition()) {
            return 0;
        }
        seekPosition.position = position;
        return 1;
    }

    public static int seekInPositionStream(StreamExtractorInput input, long position, SeekPosition seekPosition) {
        if (position == input.getPosition()) {
            return 0;
        }
        seekPosition.position = position;
        return 1;
    }

    public int searchPosition(SeekableInput input, SeekPosition seekPosition) {
        TimestampProbe reader = (TimestampProbe) this.reader;
        long nextPosition;
        while (true) {
            PendingSegment segment = (PendingSegment) this.pendingSegment;
            AppUtils.requireNonNullValue(segment);
            long floorPosition = segment.floorPosition;
            long ceilingPosition = segment.ceilingPosition;
            nextPosition = segment.nextPosition;
            // Converges on floorPosition once the window is small enough. For example, floor 1000,
            // ceiling 1800 and tolerance 1000 give a width of 800, which ends the search at 1000.
            if (ceilingPosition - floorPosition <= this.searchTolerance) {
                this.pendingSegment = null;
                reader.onReset();
                return seekInPosition(input, floorPosition, seekPosition);
            }
            // targets more than 256 KiB ahead (or behind) are reached by a real seek instead of skipping
            long skip = nextPosition - input.getPosition();
            if (skip < 0L || skip > 262144L) {
                return seekInPosition(input, nextPosition, seekPosition);
            }
            // An in-range gap is consumed with skip, and the peek is reset so the probe reads from
            // nextPosition. For example, at 5000 with next 70000 this skips 65000; with next
            // 400000 the gap of 395000 exceeds 262144 and a seek is requested instead.
            input.skip((int) skip);
            input.resetPeek();
            FrameSearchResult result = reader.createFrame(input, segment.targetTime);
            int type = result.streamId;
            long timestamp = result.acknowledged;
            long bytePosition = result.total;
            // Probe result codes: -3 ends the loop and seeks to the current nextPosition, -2
            // raises the floor to the probed point, -1 lowers the ceiling, 0 is an exact hit at
            // bytePosition, and any other value fails.
            if (type == -3) {
                break;
            }
            if (type != -2) {
                if (type != -1) {
                    if (type == 0) {
                        long remaining = bytePosition - input.getPosition();
                        // On an exact hit, skips onto bytePosition when it lies up to 256 KiB
                        // ahead. It still reports the position through seekInPosition, which
                        // returns 0 if the skip already reached it.
                        if (remaining >= 0L && remaining <= 262144L) {
                            input.skip((int) remaining);
                        }
                        this.pendingSegment = null;
                        reader.onReset();
                        return seekInPosition(input, bytePosition, seekPosition);
                    }
                    Failures.fail("Invalid case");
                    return 0;
                }
                segment.ceilingTime = timestamp;
                segment.ceilingPosition = bytePosition;
                // Recomputes the probe point inside the narrowed window; continue goes back to the
                // tolerance check.
                segment.nextPosition = PendingSegment.computeProbe(segment.targetTime, segment.floorTime, timestamp, segment.floorPosition, bytePosition, segment.bytesPerFrame);
                continue;
            }
            segment.floorTime = timestamp;
            segment.floorPosition = bytePosition;
            segment.nextPosition = PendingSegment.computeProbe(segment.targetTime, timestamp, segment.ceilingTime, bytePosition, segment.ceilingPosition, segment.bytesPerFrame);
        }
        this.pendingSegment = null;
        reader.onReset();
        return seekInPosition(input, nextPosition, seekPosition);
    }

    /**
     * Same algorithm as searchPosition for the stream-typed input and probe, using
     * computeProbeStream for the next probe point.
     */
    public int searchPositionStream(StreamExtractorInput input, SeekPosition seekPosition) {
        StreamTimestampProbe reader = (StreamTimestampProbe) this.reader;
        long nextPosition;
        while (true) {
            PendingSegment segment = (PendingSegment) this.pendingSegment;
            long floorPosition = segment.floorPosition;
            long ceilingPosition = segment.ceilingPosition;
            nextPosition = segment.nextPosition;
            if (ceilingPosition - floorPosition <= this.searchTolerance) {
                this.pendingSegment = null;
                reader.onReset();
                return seekInPositionStream(input, floorPosition, seekPosition);
            }
            long skip = nextPosition - input.getPosition();
            if (skip < 0L || skip > 262144L) {
                return seekInPositionStream(input, nextPosition, seekPosition);
            }
            input.skip((int) skip);
            input.resetPeek();
            FrameSearchResult result = reader.createFrame(input, segment.targetTime);
            int type = result.streamId;
            long timestamp = result.acknowledged;
            long bytePosition = result.total;
            if (type == -3) {
                break;
            }
            if (type != -2) {
                if (type != -1) {
                    if (type == 0) {
                        long remaining = bytePosition - input.getPosition();
                        if (remaining >= 0L && remaining <= 262144L) {
                            input.skip((int) remaining);
                        }
                        this.pendingSegment = null;
                        reader.onReset();
                        return seekInPositionStream(input, bytePosition, seekPosition);
                    }
                    Failures.fail("Invalid case");
                    return 0;
                }
                segment.ceilingTime = timestamp;
                segment.ceilingPosition = bytePosition;
                segment.nextPosition = PendingSegment.computeProbeStream(segment.targetTime, segment.floorTime, timestamp, segment.floorPosition, bytePosition, segment.bytesPerFrame);
                continue;
            }
            segment.floorTime = timestamp;
            segment.floorPosition = bytePosition;
            segment.nextPosition = PendingSegment.computeProbeStream(segment.targetTime, timestamp, segment.ceilingTime, bytePosition, segment.ceilingPosition, segment.bytesPerFrame);
        }
        this.pendingSegment = null;
        reader.onReset();
        return seekInPositionStream(input, nextPosition, seekPosition);
    }

    /**
     * Starts a new segment only when none is pending or the target time changed, so repeated calls
     * for the same time keep narrowing the current window. A new segment takes the tracker's
     * bounds and the converter's position for j.
     */
    public final void seekTo(long j) {
        int i = this.state;
        Object tracker = this.tracker;
        switch (i) {
            case 0:
                {
                    PendingSegment pendingSegment = (PendingSegment) this.pendingSegment;
                    if (pendingSegment == null || pendingSegment.seekTime != j) {
                        SeekTracker seekTracker = (SeekTracker) tracker;
                        this.pendingSegment = new PendingSegment(j, seekTracker.converter.findPosition(j), seekTracker.floorTime, seekTracker.ceilingTime, seekTracker.floorPosition, seekTracker.ceilingPosition, 0);
                    }
                    return;
                }
            default:
                {
                    PendingSegment pendingSegment = (PendingSegment) this.pendingSegment;
                    if (pendingSegment == null || pendingSegment.seekTime != j) {
                        StreamSeekTracker seekTracker = (StreamSeekTracker) tracker;
                        this.pendingSegment = new PendingSegment(j, seekTracker.converter.findPosition(j), seekTracker.floorTime, seekTracker.ceilingTime, seekTracker.floorPosition, seekTracker.ceilingPosition, 1);
                    }
                    return;
                }
        }
    }

    public SeekOperationBase(StreamTimeConverter converter, StreamTimestampProbe probe, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int searchTolerance) {
        // Sets state 1 so seekTo builds segments from a StreamSeekTracker.
        this.state = 1;
        this.reader = probe;
        this.searchTolerance = searchTolerance;
        this.tracker = new StreamSeekTracker(converter, duration, floorTime, ceilingTime, floorPosition, ceilingPosition);
    }
}
