/*
 * getSeekPoints turns a requested time into one or two seek positions, each a time and a byte
 * offset. With a primary track, the times come from that track's samples. With primaryTrackIndex
 * -1, the requested time is used directly. Each other track then runs through
 * getOffsetCloselyPrecedingTimeUs, which can only keep or lower each offset.
 */
package unnamed;

/**
 * Seek index over several tracks. The primary track, if set, decides the seek times; the other
 * tracks can only lower the byte offsets found for those times.
 */
public final class SeekTable implements SeekableIndex {
  public final long durationUs;
  public final TrackEntry[] tracks;
  public final int primaryTrackIndex;

  public SeekTable(long durationUs,  TrackEntry[] tracks, int primaryTrackIndex) {
    this.durationUs = durationUs;
    this.tracks = tracks;
    this.primaryTrackIndex = primaryTrackIndex;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    if (tracks.length == 0) {
      return new SeekPointPair(SeekPosition.START, SeekPosition.START);
    }

    long firstTimeUs;
    long firstOffset;
    // Sentinel meaning there is no second seek point; the end of the method checks it to return
    // one position or two.
    long secondTimeUs = -9223372036854775807L;
    long secondOffset = -1;
    if (primaryTrackIndex != -1) {
      SampleTable targetSampleTimestamps = tracks[primaryTrackIndex].sampleTable;
      int targetSampleIndex = targetSampleTimestamps.indexAtOrBefore(timeUs);
      // No sample at or before timeUs means the time precedes the first sample, so the first later
      // sample is used. If that also gives -1, START is returned.
      if (targetSampleIndex == -1) {
        targetSampleIndex = targetSampleTimestamps.indexAtOrAfter(timeUs);
      }

      long[] targetSampleOffsets = targetSampleTimestamps.offsets;
      long[] targetSampleTimestamps2 = targetSampleTimestamps.timestampsUs;

      if (targetSampleIndex == -1) {
        return new SeekPointPair(SeekPosition.START, SeekPosition.START);
      }else{
        firstTimeUs = targetSampleTimestamps2[targetSampleIndex];
        firstOffset = targetSampleOffsets[targetSampleIndex];
      }

      // A second point is sought only when the first sample lies strictly before timeUs and is not
      // the last. Example: samples at 0, 1000 and 2000 µs with offsets 0, 500 and 900, and timeUs
      // 1500, give first (1000, 500) and second (2000, 900).
      if (firstTimeUs < timeUs && targetSampleIndex < targetSampleTimestamps.sampleCount - 1) {
        int laterSampleIndex = targetSampleTimestamps.indexAtOrAfter(timeUs);
        if (laterSampleIndex != -1 && laterSampleIndex != targetSampleIndex) {
          // There is a later sample to take into account.
          secondTimeUs = targetSampleTimestamps2[laterSampleIndex];
          secondOffset = targetSampleOffsets[laterSampleIndex];
        }
      }
    } else {
      firstTimeUs = timeUs;
      // Long.MAX_VALUE makes the first other track's offset win the Math.min.
      firstOffset = Long.MAX_VALUE;
    }

    for (int trackIndex = 0; trackIndex < tracks.length; trackIndex++) {
      if (trackIndex != primaryTrackIndex) {
        SampleTable track = tracks[trackIndex].sampleTable;
        firstOffset = getOffsetCloselyPrecedingTimeUs(firstTimeUs, track, firstOffset);
        if (secondTimeUs != -9223372036854775807L) {
          secondOffset = getOffsetCloselyPrecedingTimeUs(secondTimeUs, track, secondOffset);
        }
      }
    }

    SeekPosition first = new SeekPosition(firstTimeUs, firstOffset);
    if (secondTimeUs == -9223372036854775807L) {
      return new SeekPointPair(first, first);
    }
    return new SeekPointPair(first, new SeekPosition(secondTimeUs, secondOffset));
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  private static long getOffsetCloselyPrecedingTimeUs(
      long timeUs, SampleTable targetSampleTimestamps, long initialMinimumOffset) {
    long[] offsets = targetSampleTimestamps.offsets;
    int index = targetSampleTimestamps.indexAtOrBefore(timeUs);
    if (index == -1) {
      index = targetSampleTimestamps.indexAtOrAfter(timeUs);
    }
    if (index == -1) {
      return initialMinimumOffset;
    }
    // A matching sample can only lower the offset. A track with no sample at all returns the given
    // offset unchanged.
    return Math.min(offsets[index], initialMinimumOffset);
  }
}
