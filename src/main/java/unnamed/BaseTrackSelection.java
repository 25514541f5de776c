/*
 * Holds a non-empty set of tracks picked from one TrackGroup, sorted by FormatComparator(3), with
 * ranks mapping each sorted slot back to its index in the group. Each slot has an exclusion
 * deadline on the elapsed-realtime clock: excludeTrack sets it and isExcluded reads it. Subclasses
 * decide which slot is selected and how that choice is updated.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public abstract class BaseTrackSelection {
    public int cachedHash;
    public final TrackGroup group;
    public final Format[] formats;
    public final int[] ranks;
    public final int trackCount;
    /**
     * Per-slot deadline in elapsed-realtime milliseconds; the zeros from allocation mean no slot
     * has been excluded yet.
     */
    public final long[] excludeUntilMs;

    public BaseTrackSelection(final TrackGroup trackGroup, final int[] array) {
        Preconditions.requireTrue(array.length > 0);
        Objects.requireNonNull(trackGroup);
        this.group = trackGroup;
        this.trackCount = array.length;
        this.formats = new Format[this.trackCount];
        for (int i = 0; i < array.length; ++i) {
            this.formats[i] = trackGroup.formats[array[i]];
        }
        // Sorting before ranks is filled keeps ranks[j] pointing at the group index of formats[j].
        Arrays.sort(this.formats, new FormatComparator(3));
        this.ranks = new int[this.trackCount];
        for (int j = 0; j < this.trackCount; ++j) {
            this.ranks[j] = trackGroup.indexOf(this.formats[j]);
        }
        this.excludeUntilMs = new long[this.trackCount];
    }

    /**
     * Excludes slot n2 for n ms unless that would leave no slot usable: it refuses only when n2 is
     * not yet excluded and every other slot already is. Returns whether the deadline was applied.
     */
    public final boolean excludeTrack(final long n, final int n2) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean b = this.isExcluded(elapsedRealtime, n2);
        for (int i = 0; i < this.trackCount; ++i) {
            if (!b) {
                if (i != n2) {
                    b = !this.isExcluded(elapsedRealtime, i);
                }
                else {
                    b = false;
                }
            }
        }
        if (!b) {
            return false;
        }
        final long[] excludeUntilMs = this.excludeUntilMs;
        final long n3 = excludeUntilMs[n2];
        final int ignored = RequestIds.value;
        final long n4 = elapsedRealtime;
        final long n5 = elapsedRealtime + n;
        // saturate at Long.MAX_VALUE when the addition overflows
        excludeUntilMs[n2] = Math.max(n3, (((n ^ n5) & (n4 ^ n5)) < 0L) ? Long.MAX_VALUE : n5);
        return true;
    }

    public void enable() {
    }

    public void disable() {
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o != null) {
                if (this.getClass() == o.getClass()) {
                    final BaseTrackSelection baseTrackSelection = (BaseTrackSelection)o;
                    // The group is compared by reference, which matches the identityHashCode used
                    // in hashCode.
                    if (this.group == baseTrackSelection.group && Arrays.equals(this.ranks, baseTrackSelection.ranks)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * By default the whole queue is kept, since the result is its current size.
     */
    public int evaluateQueueSize(final long n, final List list) {
        return list.size();
    }

    /**
     * Maps a group index back to its slot in the sorted selection, or returns -1 when that group
     * track is not part of the selection.
     */
    public final int indexOfRank(final int n) {
        for (int i = 0; i < this.trackCount; ++i) {
            if (this.ranks[i] == n) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int hashCode() {
        int cachedHash;
        // A computed hash of 0 is never cached, so in that case it is recomputed on each call.
        if ((cachedHash = this.cachedHash) == 0) {
            cachedHash = System.identityHashCode(this.group) * 31 + Arrays.hashCode(this.ranks);
            this.cachedHash = cachedHash;
        }
        return cachedHash;
    }

    public final boolean isExcluded(final long n, final int i) {
        // Strictly greater: at exactly the deadline the slot counts as usable again.
        return this.excludeUntilMs[i] > n;
    }

    public void onPlaybackSpeedChanged(final float n) {
    }

    public abstract int getSelectedIndex();

    public abstract Object getSelectionData();

    public abstract int getSelectionReason();

    public abstract void updateSelectedTrack(long playbackPosition, long bufferedDuration, List queue, ChunkIterator[] iterators);
}
