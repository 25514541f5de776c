/*
 * Player listener that turns end of playback and player errors into events on the controller's
 * playbackEvents. In both cases it stops progress updates and then clears the current URL.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class VoicePlayerListener implements Player.Listener {
  public final PlaybackController2 player;

  public VoicePlayerListener(PlaybackController2 voicePlayer) {
    this.player = voicePlayer;
  }

  @Override
  public final void onPlaybackStateChanged(int state) {
    // 4: playback has completed
    if (state == 4) {
      AppLogger.INSTANCE.debug("mediaPlayer complete");
      this.player.stopProgressUpdate();
      PlaybackController2 voicePlayer = this.player;
      // The Stopped event is built before currentUrl is cleared, so it carries the URL that just
      // finished. tryEmit's result is ignored.
      voicePlayer.playbackEvents.tryEmit(new Stopped(voicePlayer.currentUrl));
      this.player.currentUrl = "";
    }
  }

  @Override
  public final void onPlayerError(PlaybackException playbackError) {
    this.player.stopProgressUpdate();
    AppLogger.INSTANCE.error(new Throwable("voice player error, what " + playbackError));
    PlaybackController2 voicePlayer = this.player;
    voicePlayer.playbackEvents.tryEmit(new UrlError(voicePlayer.currentUrl));
    // As on completion, the URL is cleared only after the error event has captured it.
    this.player.currentUrl = "";
  }
}
