/*
 * Wraps a child period and shifts every position by offsetUs: positions passed down have it
 * subtracted, and positions returned have it added. It also stands between the child and the
 * caller's PeriodCallback, reporting itself instead of the child, and wraps the child's sample
 * streams in OffsetSampleStream. prepare must run before any callback arrives, since prepare is
 * what stores callback.
 */
package unnamed;

/**
 * Media period whose timeline is offset relative to the containing timeline by a given {@code
 * offsetUs}.
 */
public final class OffsetMediaPeriod implements ConfigB, PeriodCallback {

  public final ConfigB mediaPeriod;
  public final long offsetUs;

  public PeriodCallback callback;

  public OffsetMediaPeriod(ConfigB mediaPeriod, long offsetUs) {
    this.mediaPeriod = mediaPeriod;
    this.offsetUs = offsetUs;
  }

  // MediaPeriod implementation.

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    // Long.MIN_VALUE is returned unshifted; other values move into the outer timeline, so a child
    // value of 4000000 with offset 1000000 gives 5000000.
    return nextLoadPositionUs == Long.MIN_VALUE
        ? Long.MIN_VALUE
        : (nextLoadPositionUs + offsetUs);
  }

  @Override
  public void maybeThrowPrepareError() {
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public long seekToUs(long positionUs) {
    // With offset 1000000, a seek to 5000000 asks the child for 4000000 and maps the child's
    // answer back by adding 1000000.
    return mediaPeriod.seekToUs(positionUs - offsetUs) + offsetUs;
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long readDiscontinuityUs() {
    long discontinuityUs = mediaPeriod.readDiscontinuityUs();
    // This value is passed through unshifted, as Long.MIN_VALUE is in the other getters.
    return discontinuityUs == -9223372036854775807L
        ? -9223372036854775807L
        : (discontinuityUs + offsetUs);
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    return bufferedPositionUs == Long.MIN_VALUE
        ? Long.MIN_VALUE
        : (bufferedPositionUs + offsetUs);
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    // Only the position is translated into child time; toKeyframe passes through as is.
    mediaPeriod.discardBuffer(positionUs - offsetUs, toKeyframe);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs - offsetUs);
  }

  // PeriodCallback implementation.

  @Override
  public void onContinueLoadingRequested(ConfigB source) {
    // The child's source argument is ignored, and the outer callback sees this wrapper instead.
    callback.onContinueLoadingRequested(this);
  }

  @Override
  public void onPrepared(PeriodHandle mediaPeriod) {
    callback.onPrepared(this);
  }

  @Override
  public void prepare(PeriodCallback callback, long positionUs) {
    // Stored before the child's prepare, so any callback the child makes, even during prepare,
    // finds it set.
    this.callback = callback;
    mediaPeriod.prepare(this, positionUs - offsetUs);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    // A fresh LoadingInfo is built because only playbackPositionUs needs shifting; rebufferMs and
    // loadingAheadUs are copied unchanged.
    LoadingInfoBuilder builder = new LoadingInfoBuilder(0);
    long playbackPositionUs = loadingInfo.playbackPositionUs;
    builder.rebufferMs = loadingInfo.rebufferMs;
    builder.loadingAheadUs = loadingInfo.loadingAheadUs;
    builder.playbackPositionUs = playbackPositionUs - offsetUs;
    LoadingInfo mediaPeriodLoadingInfo = new LoadingInfo(builder);
    return mediaPeriod.continueLoading(mediaPeriodLoadingInfo);
  }

  @Override
  public long selectTracks(
      ExoTrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    SampleStream[] childStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      // Every non-null incoming stream must be an OffsetSampleStream, and its inner stream is what
      // the child sees.
      OffsetSampleStream sampleStream = (OffsetSampleStream) streams[i];
      childStreams[i] = sampleStream != null ? sampleStream.stream : null;
    }
    long enableStreamsPositionUs =
        mediaPeriod.selectTracks(
            selections,
            mayRetainStreamFlags,
            childStreams,
            streamResetFlags,
            positionUs - offsetUs);
    for (int i = 0; i < streams.length; i++) {
      SampleStream childStream = childStreams[i];
      // Rewraps only where needed: a cleared child stream clears the slot, a new or different
      // child stream gets a new wrapper, and an unchanged one keeps its existing wrapper.
      if (childStream == null) {
        streams[i] = null;
      } else if (streams[i] == null
          || ((OffsetSampleStream) streams[i]).stream != childStream) {
        streams[i] = new OffsetSampleStream(childStream, offsetUs);
      }
    }
    // The child returns its enable position in child time, so the offset is added back.
    return enableStreamsPositionUs + offsetUs;
  }

  @Override
  public long seekToUsWithOptions(long positionUs, SeekParameters seekParameters) {
    return mediaPeriod.seekToUsWithOptions(positionUs - offsetUs, seekParameters) + offsetUs;
  }
}
