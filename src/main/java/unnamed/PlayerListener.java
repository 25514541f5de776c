/*
 * Callback interface for player events. Every method except the last two has an empty default
 * body, so implementers override only what they need. onPlaybackStateChangedWithFlag and
 * onPlaybackStateChanged are abstract and must always be implemented.
 */
package unnamed;

public interface PlayerListener {
    default void onMetadataChanged(MetadataSnapshot mediaMetadata) {
    }

    default void onPositionChanged(long positionMs) {
    }

    default void onMediaItemChanged(PlayableItem mediaItem) {
    }

    default void onStopped() {
    }

    default void onPlaybackSpeedChanged(int reason) {
    }

    default void onTrackSelected(SelectionParameters parameters) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onShuffleChanged(boolean shuffleModeEnabled) {
    }

    default void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition,
            int reason) {
    }

    default void onVolumeChanged(int volume) {
    }

    default void onPlaybackParametersChanged(FlagSet availableCommands) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onRepeatModeChanged(int reason) {
    }

    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
    }

    default void onSeekCompleted() {
    }

    default void onTimelineChanged(SortConfig timeline, int reason) {
    }

    default void onTracksChanged(TrackGroups trackGroups,
            TrackSelections trackSelections) {
    }

    /**
     * With two abstract methods the interface is not functional, so a lambda cannot implement it.
     */
    void onPlaybackStateChangedWithFlag(int reason, boolean playWhenReady);

    void onPlaybackStateChanged(int state);
}
