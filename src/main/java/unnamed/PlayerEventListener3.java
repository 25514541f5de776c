/*
 * Declares the callback set for player events. Most callbacks have empty default bodies, so an
 * implementer overrides only the ones it cares about. Seven methods at the end have no body and
 * must be implemented by every implementing class, which also rules out writing one as a lambda.
 * Most callbacks take a Message2 first, while a few put an int before it and two take no Message2
 * at all.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;

public interface PlayerEventListener3 {
    /**
     * The empty body means an implementation that ignores this event needs no override. The same
     * holds for every default method down to onLoadCanceled.
     */
    default void onDrmSessionReleased(int eventTime, Message2 player) {}
    default void onVideoInputFormatChanged(Message2 player, Format format) {}
    default void onBandwidthEstimate(Message2 player, long totalLoadTimeMs, long totalBytesLoaded) {}
    default void onMetadata(Message2 player, Metadata metadata) {}
    default void onVideoSizeChanged(Message2 player, int width, int height, float pixelWidthHeightRatio) {}
    default void onSeekStarted(Message2 player) {}
    default void onAudioSessionReleased(Message2 player) {}
    default void onSeekProcessed(Message2 player, long eventTime) {}
    /**
     * Like onDrmSessionReleased, this takes the int before the Message2, unlike most callbacks
     * here.
     */
    default void onDrmSessionAcquired(int eventTime, Message2 player) {}
    default void onAudioDecoderInitialized(Message2 player, String eventTime, long initializationDuration) {}
    default void onVolumeChanged(Message2 player, float previousTrackEndPositionMs) {}
    default void onSkipSilenceEnabledChanged(Message2 player, boolean initialDiscontinuities) {}
    default void onTimelineChanged(Message2 player, DecoderStats playerError) {}
    default void onPlayerError(Message2 player, Exception mediaTimelineChanged) {}
    default void onMediaMetadataChanged(Message2 player, PlaybackError isSleeping) {}
    default void onPlayWhenReadyChanged(Message2 player, boolean reason, int canRetry) {}
    default void onAudioSinkError(Message2 player, Exception isScanning) {}
    /**
     * Takes no arguments at all, so an override gets no player or event data.
     */
    default void onRenderersReady() {}
    default void onIsLoadingChanged(Message2 player, boolean previousFrameIndex) {}
    /**
     * This is the only default callback that takes no Message2. It gets a count, a long duration,
     * another long and a string.
     */
    default void onDroppedVideoFrames(int droppedFrameCount, long elapsedMs, long service, String dynamicValues) {}
    default void onPlaybackParametersChanged(Message2 player, DecoderStats playbackSampleCount) {}
    default void onPlayerReleased(Message2 player) {}
    default void onVideoDecoderReleased(Message2 player, String pendingSeekCount) {}
    /**
     * The int comes first here, as in onPlaybackSuppressionChanged and onSeekInProgressDispatch.
     */
    default void onRepeatModeChanged(int hasData, Message2 frameTimeUs) {}
    default void onVideoDecoderInitialized(Message2 player, String playbackMode) {}
    default void onVideoCodecError(Message2 player, Exception playbackStateChanged) {}
    default void onRenderedFirstFrame(Message2 player) {}
    default void onSurfaceSizeChanged(Message2 player, int playbackSpeedChanged, int volume) {}
    default void onTrackSelectionParametersChanged(Message2 player, TrackSelectionParameters playbackState) {}
    default void onIsPlayingChanged(Message2 player) {}
    default void onMediaLoadCompleted(Message2 player, TrackSelections mediaTrackGroups) {}
    default void onMediaLoadStarted(Message2 player, int rendererEvalIndex, long rendererId, long ts) {}
    default void onShuffleModeEnabledChanged(Message2 player) {}
    default void onShuffleModeChanged(Message2 player, boolean newWindowIndex) {}
    default void onPlaybackSuppressionChanged(int reason, Message2 canScale) {}
    default void onRenderedFrame(Message2 player, Object repeatModeChanged, long currentWindowIndex) {}
    default void onAudioDecoderReleased(Message2 player, String decoderName, long activeItemIndex) {}
    default void onLoadCanceled(Message2 player) {}

    /**
     * From here on the methods have no default body, so these seven must all be defined by any
     * concrete implementation.
     */
    void onMediaLoadError(Message2 player, LoadEventInfo trackselection);
    void onTracksUpdated(Message2 player, TrackSelectionParameters timeline);
    void onPositionDiscontinuity(int trackSelectionParameters, Message2 mediaPeriod, PositionInfo mediaPlaylist, PositionInfo errorCode);
    void onAudioUnderrun(Message2 loadData, int bufferSize, long entries, long elapsedSinceLastFeedMs);
    void onSeekInProgressDispatch(int mediaLoadError, Message2 eventDispatcher);
    /**
     * This abstract callback takes neither a Message2 nor an int, only a ChannelState and a
     * LayoutAnimationSpec.
     */
    void onSourceInfoRefreshed(ChannelState byteTransferEnded, LayoutAnimationSpec eventDispatchers);
    void onLoadErrorDispatch(Message2 bandwidthSample, IOException renderPositionUs, boolean bytesLoaded);
}
