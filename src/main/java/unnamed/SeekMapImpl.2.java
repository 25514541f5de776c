/*
 * Answers seek queries in one of three ways chosen by kind: kind 0 merges several track seekers,
 * kind 1 looks up a stream's seek table, and any other kind returns fixed seek points. The
 * delegate holds the object each kind needs. For kind 1, value is the byte offset added to table
 * positions; for every other kind it is the duration.
 */
package unnamed;

public class SeekMapImpl implements SeekMap {
    public int kind;
    public final long value;
    public final Object delegate;

    public SeekMapImpl(long durationUs, long startPosition) {
        kind = 2;
        this.value = durationUs;
        SeekPoint startPoint;
        // A zero start position reuses SeekPoint.START; otherwise time 0 maps to the given
        // position, and both ends of the range are that same point.
        delegate = new SeekPoints(startPoint = startPosition == 0L ? SeekPoint.START : new SeekPoint(0L, startPosition), startPoint);
    }

    @Override
    public final boolean isSeekable() {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final SeekPoints getSeekRange(long timeUs) {
        int kind = this.kind;
        int i = 1;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                {
                    MergedSeekSource merged = (MergedSeekSource) delegate;
                    // tracks[0] is read before the loop, so kind 0 needs at least one track, and
                    // ties keep the earlier track.
                    SeekPoints best = merged.tracks[0].getSeekPoints(timeUs);
                    // Pick the candidate whose first point lies at the lowest position.
                    while (true) {
                        TrackSeeker[] tracks = merged.tracks;
                        if (i >= tracks.length) {
                            return best;
                        }
                        SeekPoints candidate = tracks[i].getSeekPoints(timeUs);
                        if (candidate.first.position < best.first.position) {
                            best = candidate;
                        }
                        i++;
                    }
                }
            case 1:
                {
                    StreamMetadata metadata = (StreamMetadata) delegate;
                    metadata.seekTable.getClass();
                    SeekTable seekTable = metadata.seekTable;
                    long[] sampleNumbers = (long[]) seekTable.sampleNumbers;
                    long[] offsets = (long[]) seekTable.offsets;
                    // Time becomes a sample number clamped to 0..totalSamples-1 and is then
                    // searched in sampleNumbers; an index of -1 falls back to sample 0 at offset
                    // 0.
                    int index = Util.binarySearchFloor(sampleNumbers, Util.constrainValue(metadata.sampleRate * timeUs / 1000000L, 0L, metadata.totalSamples - 1L), false);
                    long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
                    long offset = index != -1 ? offsets[index] : 0L;
                    long scaledSample = sampleNumber * 1000000L;
                    int sampleRate = metadata.sampleRate;
                    long seekTimeUs = scaledSample / sampleRate;
                    long baseOffset = this.value;
                    SeekPoint seekPoint = new SeekPoint(seekTimeUs, offset + baseOffset);
                    SeekPoints result;
                    // For 44100 Hz and timeUs 1500000 the target is 66150. If the search lands on
                    // an entry at 44100, the first point is at 1000000 µs, which differs from the
                    // request, so the next entry at 88200 gives a second point at 2000000 µs. An
                    // exact hit or the last entry yields a single point twice.
                    if (seekTimeUs != timeUs && index != sampleNumbers.length - 1) {
                        int next = index + 1;
                        long nextSample = sampleNumbers[next];
                        long nextOffset = offsets[next];
                        long nextTimeUs = nextSample * 1000000L / sampleRate;
                        SeekPoint nextPoint = new SeekPoint(nextTimeUs, baseOffset + nextOffset);
                        result = new SeekPoints(seekPoint, nextPoint);
                    } else {
                        result = new SeekPoints(seekPoint, seekPoint);
                    }
                    return result;
                }
            default:
                return (SeekPoints) delegate;
        }
    }

    @Override
    public final long getDuration() {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return ((StreamMetadata) delegate).getDurationUs();
            default:
                return value;
        }
    }

    public SeekMapImpl(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekMapImpl(Object delegate, long value, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.value = value;
    }
}
