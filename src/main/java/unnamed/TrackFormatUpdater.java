/*
 * Reacts to a new video size in one of two modes fixed by the constructor. The two-argument
 * constructor sets mode 0, which writes the new width and height into a pending video format held
 * by a MediaMetricsCollector. The one-argument constructor sets mode 1, which forwards the size to
 * a VideoSizeListener.
 */
package unnamed;

public final class TrackFormatUpdater implements ValueAction {
    public final int mode;
    public final VideoDimensions videoSize;

    public TrackFormatUpdater(AnalyticsEventTime eventTime, VideoDimensions videoSize) {
        this.mode = 0;
        this.videoSize = videoSize;
    }

    @Override
    public final void invoke(Object obj) {
        int mode = this.mode;
        VideoDimensions videoSize = this.videoSize;
        switch (mode) {
            case 0: {
                // In mode 0 the argument must be a MediaMetricsCollector, and any other listener
                // fails this cast.
                MediaMetricsCollector collector = (MediaMetricsCollector) (PlaybackListener) obj;
                TaggedPair pending = collector.pendingVideoFormat;
                if (pending != null) {
                    androidx.media3.common.b format = (androidx.media3.common.b) pending.first;
                    // Only fill in the size when the pending format does not carry one yet.
                    if (format.w == -1) {
                        FormatBuilder builder = format.a();
                        builder.width = videoSize.width;
                        builder.height = videoSize.height;
                        // A new format is built from the edited builder and stored in a new
                        // TaggedPair that keeps the old second value. The pair is replaced, not
                        // changed in place.
                        androidx.media3.common.b updated = new androidx.media3.common.b(builder);
                        collector.pendingVideoFormat = new TaggedPair(26, updated, (String) pending.second);
                    }
                }
                int width = videoSize.width;
                return;
            }
            default:
                ((VideoSizeListener) obj).onVideoSizeChanged(videoSize);
                return;
        }
    }

    public TrackFormatUpdater(VideoDimensions videoSize) {
        this.mode = 1;
        this.videoSize = videoSize;
    }
}
