/*
 * Maps incoming timestamps onto an output timeline by one offset learned from the first timestamp
 * seen after reset. adjustTsTimestamp computes that offset once under the object lock; the two
 * sample methods first resolve a timestamp that repeats every 2^33 relative to the previous one,
 * then delegate to it. reset picks the mode: Long.MAX_VALUE passes timestamps through,
 * Long.MAX_VALUE - 1 takes the target from a per-thread value, and any other value becomes the
 * target.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    /**
     * Read only when firstSampleTimestamp is Long.MAX_VALUE - 1; each thread sees just the value
     * it set.
     */
    public final ThreadLocal sharedLongHolder = new ThreadLocal<>();

    /**
     * Last input to adjustTsTimestamp, in its units; the sample methods scale it back before
     * comparing.
     */
    public long lastSampleTimestamp;

    public long firstSampleTimestamp;

    /**
     * Unset until the first adjustTsTimestamp after reset, unless reset received Long.MAX_VALUE,
     * which makes it 0.
     */
    public long timestampOffset;

    public TimestampAdjuster(long firstSampleTimestamp) {
        reset(firstSampleTimestamp);
    }

    public final long adjustTsTimestamp(long timestamp) {
        synchronized (this) {
            // -9223372036854775807 serves as the unset marker across this class and passes through
            // unchanged.
            if (timestamp == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            boolean hasOffset = false;
            if (this.timestampOffset != -9223372036854775807L) {
                hasOffset = true;
            }
            if (!hasOffset) {
                long target = this.firstSampleTimestamp;
                if (target == 9223372036854775806L) {
                    Object shared = this.sharedLongHolder.get();
                    shared.getClass();
                    // getClass throws NullPointerException when the current thread set no value.
                    target = ((Long) shared).longValue();
                }
                // Maps this first timestamp onto target. Example: target 1000 and timestamp 5000
                // give offset -4000 and result 1000; a later 6000 gives 2000.
                this.timestampOffset = target - timestamp;
                // Wakes any thread waiting on this object's monitor now that the offset exists.
                notifyAll();
            }
            this.lastSampleTimestamp = timestamp;
            return timestamp + this.timestampOffset;
        }
    }

    public final synchronized long adjustSampleTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastSampleTimestamp;
        if (last != -9223372036854775807L) {
            String info = MediaStateChecker.info;
            long lastScaled = MediaStateChecker.scale(last, 90000L, 1000000L, RoundingMode.DOWN);
            // Adding 2^32 before dividing by 2^33 rounds lastScaled to the nearest wrap count.
            long wrapCount = (4294967296L + lastScaled) / 8589934592L;
            long previousCandidate = (wrapCount - 1L) * 8589934592L + timestamp;
            // Example: lastScaled 8589934000 and timestamp 100 give wrapCount 1; candidates 100
            // and 8589934692 lie 8589933900 and 692 away, so 8589934692 wins.
            timestamp = wrapCount * 8589934592L + timestamp;
            // Picks the wrap-around candidate closest to the last timestamp.
            if (Math.abs(previousCandidate - lastScaled) < Math.abs(timestamp - lastScaled)) {
                timestamp = previousCandidate;
            }
        }
        String info = MediaStateChecker.info;
        // Scales with the reverse factors before the offset is applied.
        return adjustTsTimestamp(MediaStateChecker.scale(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long unwrapSampleTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastSampleTimestamp;
        if (last != -9223372036854775807L) {
            String info = MediaStateChecker.info;
            long lastScaled = MediaStateChecker.scale(last, 90000L, 1000000L, RoundingMode.DOWN);
            // Floor division keeps the candidate in the same 2^33 period as the last timestamp.
            long wrapCount = lastScaled / 8589934592L;
            long sameWrap = wrapCount * 8589934592L + timestamp;
            // Example: lastScaled 2^33 + 500 and timestamp 400 give sameWrap 2^33 + 400, below the
            // last, so 2 * 2^33 + 400 is used.
            timestamp = (wrapCount + 1L) * 8589934592L + timestamp;
            // Uses the next wrap only when the timestamp would otherwise go backwards.
            if (sameWrap >= lastScaled) {
                timestamp = sameWrap;
            }
        }
        String info = MediaStateChecker.info;
        return adjustTsTimestamp(MediaStateChecker.scale(timestamp, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getLastAdjustedTimestamp() {
        long first = this.firstSampleTimestamp;
        // Returns firstSampleTimestamp, or the unset marker when it is either of the two special
        // maxima.
        return first == Long.MAX_VALUE || first == 9223372036854775806L ? -9223372036854775807L : first;
    }

    public final synchronized void reset(long firstSampleTimestamp) {
        this.firstSampleTimestamp = firstSampleTimestamp;
        // Long.MAX_VALUE sets the offset to 0 so timestamps pass through; any other value clears
        // it so the next adjustTsTimestamp derives it, and clearing lastSampleTimestamp stops
        // unwrapping against earlier input.
        this.timestampOffset = firstSampleTimestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
    }
}
