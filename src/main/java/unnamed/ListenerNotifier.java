/*
 * Delivers one kind of player event to a listener, chosen by classId. The value is read from the
 * shared PlayerStateHolder when invoke runs, not when the notifier is created. Values 1 to 7 map
 * to error, track selection, loading, play-when-ready, playback state, repeat mode and shuffle,
 * and any value above 7 sends metadata.
 */
package unnamed;

public final class ListenerNotifier implements ListenerAction {
   public final int classId;
   public final PlayerStateHolder state;

   public ListenerNotifier(PlayerStateHolder state, int classId) {
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final void invoke(Object value) {
      OverviewPlayerMessages listener = (OverviewPlayerMessages)value;
      switch (this.classId) {
         case 0:
            PlaybackError error = this.state.error;
            return;
         case 1:
            listener.onPlayerError(this.state.error);
            return;
         case 2:
            // The holder's selection is cast to TrackSelection before delivery.
            listener.onTrackSelected((TrackSelection)this.state.trackSelectionHolder.selection);
            return;
         case 3:
            listener.onLoadingChanged(this.state.loading);
            return;
         case 4:
            boolean playWhenReady = this.state.playWhenReady;
            // The argument order is playbackState first, then playWhenReady.
            listener.onPlayWhenReadyChanged(this.state.playbackState, playWhenReady);
            return;
         case 5:
            listener.onPlaybackStateChanged(this.state.playbackState);
            return;
         case 6:
            listener.onRepeatModeChanged(this.state.repeatMode);
            return;
         case 7:
            // Shuffle is computed by PlayerUtils.isShuffleEnabled from the whole state rather than
            // read from a stored field.
            listener.onShuffleChanged(PlayerUtils.isShuffleEnabled(this.state));
            return;
         default:
            listener.onMetadataChanged(this.state.metadata);
      }
   }
}
