package unnamed;

public final class VoicePlayerListener implements PlayerEventListener {
  public final PlaybackController2 player;

  public VoicePlayerListener(PlaybackController2 voicePlayer) {
    this.player = voicePlayer;
  }

  @Override
  public final void onPlaybackState(int state) {
    // 4: playback has completed
    if (state == 4) {
      AppLogger.INSTANCE.debug("mediaPlayer complete");
      this.player.stopProgressUpdate();
      PlaybackController2 voicePlayer = this.player;
      voicePlayer.playbackEvents.emit(new Stopped(voicePlayer.currentUrl));
      this.player.currentUrl = "";
    }
  }

  @Override
  public final void onError(PlaybackError playbackError) {
    this.player.stopProgressUpdate();
    AppLogger.INSTANCE.error(new Throwable("voice player error, what " + playbackError));
    PlaybackController2 voicePlayer = this.player;
    voicePlayer.playbackEvents.emit(new UrlError(voicePlayer.currentUrl));
    this.player.currentUrl = "";
  }
}
