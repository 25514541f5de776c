/*
 * Records the latest player events in public fields: playback time, player mode, whether playback
 * is running, and the current video id.
 */
package unnamed;

public final class PlayerEventListener2 extends v4 {
    public float playbackTime;
    public boolean ready;
    public boolean playing;
    public PlayerMode playerMode;
    public String videoId;

    @Override
    public void visitFloat(JavascriptBridge youTubePlayer, float playbackTime) {
        this.playbackTime = playbackTime;
    }

    @Override
    public void visitPair(JavascriptBridge youTubePlayer, PlayerMode playbackQuality) {
        // Only HTML_5_PLAYER is stored; any other mode leaves the previous value in place.
        if (playbackQuality == PlayerMode.HTML_5_PLAYER) {
            this.playerMode = playbackQuality;
        }
    }

    @Override
    public void visitObject(JavascriptBridge youTubePlayer, PlayerState state) {
        // PLAYING sets playing, ENDED and PAUSED clear it, and every other state leaves it as it
        // was; a null state throws NullPointerException at the switch.
        switch (state) {
            case PLAYING:
                this.playing = true;
                break;
            case ENDED:
                this.playing = false;
                break;
            case PAUSED:
                this.playing = false;
        }
    }

    @Override
    public void visitText(JavascriptBridge youTubePlayer, String videoId) {
        this.videoId = videoId;
    }
}
