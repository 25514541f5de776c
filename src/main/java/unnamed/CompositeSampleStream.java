/*
 * Combines several sample streams, each paired with its list of track types, into one stream whose
 * positions are the minimum over its sources. The constructor wraps each stream and type list in a
 * TrackStream, and every query then walks the sources in order. A source reporting Long.MIN_VALUE
 * has no further position and is left out of each minimum. pendingTimeUs keeps the last position
 * taken from sources with track type 1, 2 or 4, so getBufferedPosition can keep reporting it when
 * only other sources remain buffered.
 */
package unnamed;

import java.util.List;

public final class CompositeSampleStream implements SampleStream {
    /**
     * Holds Long.MIN_VALUE + 1 until getBufferedPosition first finds a buffered source with type
     * 1, 2 or 4; getBufferedPosition reads that value as unset.
     */
    public long pendingTimeUs;
    public final LazyValue sources;

    public CompositeSampleStream(List streams, List trackTypes) {
        ListBuilder builder = EmptyList.builder();
        int streamCount = streams.size();
        int trackTypeCount = trackTypes.size();
        int index = 0;
        // Streams and type lists are paired by index, so both lists must be the same length.
        DecorationUiUtils.requireTrue(streamCount == trackTypeCount);

        for (; index < streams.size(); ++index) {
            builder.add(new TrackStream((SampleStream) streams.get(index), (List) trackTypes.get(index)));
        }

        this.sources = builder.build();
        this.pendingTimeUs = -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPosition() {
        // Starts at Long.MAX_VALUE so any real position replaces it; if none does, every source
        // reported Long.MIN_VALUE, and that is what is returned.
        long minPosition = Long.MAX_VALUE;

        for (int i = 0; i < this.sources.count; ++i) {
            long position = ((TrackStream) this.sources.get(i)).stream.getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }

        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }

        return minPosition;
    }

    @Override
    public final boolean isLoading() {
        int i = 0;

        while (true) {
            if (i >= this.sources.count) {
                return false;
            }

            if (((TrackStream) this.sources.get(i)).stream.isLoading()) {
                break;
            }

            ++i;
        }

        return true;
    }

    @Override
    public final long getBufferedPosition() {
        long mediaPosition = Long.MAX_VALUE;
        long anyPosition = Long.MAX_VALUE;

        for (int i = 0; i < this.sources.count; ++i) {
            TrackStream trackStream = (TrackStream) this.sources.get(i);
            long position = trackStream.stream.getBufferedPosition();
            EmptyList types = trackStream.trackTypes;
            // Example: a type-1 source at 5000 and a type-3 source at 3000 give mediaPosition 5000
            // and anyPosition 3000, so 5000 is stored and returned.
            if ((types.contains(1) || types.contains(2) || types.contains(4)) && position != Long.MIN_VALUE) {
                mediaPosition = Math.min(mediaPosition, position);
            }

            if (position != Long.MIN_VALUE) {
                anyPosition = Math.min(anyPosition, position);
            }
        }

        if (mediaPosition != Long.MAX_VALUE) {
            this.pendingTimeUs = mediaPosition;
            return mediaPosition;
        }
        if (anyPosition != Long.MAX_VALUE) {
            // With no source of type 1, 2 or 4 buffered, a stored earlier position wins over the
            // minimum of the remaining sources.
            if (this.pendingTimeUs != -9223372036854775807L) {
                return this.pendingTimeUs;
            }
            return anyPosition;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (int i = 0; i < this.sources.count; ++i) {
            ((TrackStream) this.sources.get(i)).reevaluateBuffer(positionUs);
        }
    }

    @Override
    public final boolean continueLoading(LoadingRequest request) {
        boolean madeProgress = false;
        boolean madeProgressThisPass;

        // Repeats passes until one makes no progress, recomputing the minimum each time; returns
        // true if any pass made progress, and returns at once once all sources report
        // Long.MIN_VALUE.
        do {
            long nextLoadPosition = this.getNextLoadPosition();
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }

            madeProgressThisPass = false;
            for (int i = 0; i < this.sources.count; ++i) {
                long streamPosition = ((TrackStream) this.sources.get(i)).stream.getNextLoadPosition();
                // A source is also loaded when its next position is at or before the requested
                // position, even if it is not at the minimum.
                boolean isBehind = streamPosition != Long.MIN_VALUE && streamPosition <= request.positionUs;
                if (streamPosition == nextLoadPosition || isBehind) {
                    madeProgressThisPass |= ((TrackStream) this.sources.get(i)).stream.continueLoading(request);
                }
            }

            madeProgress |= madeProgressThisPass;
        } while (madeProgressThisPass);

        return madeProgress;
    }
}
