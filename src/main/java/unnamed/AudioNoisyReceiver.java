/*
 * Pauses playback when the system reports that audio output is becoming noisy. onReceive only
 * filters the broadcast by action and posts this object to the handler, so the playing check and
 * the pause run later on the handler's thread rather than inside the broadcast callback.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final PlayerState player;
    public final Handler handler;
    public final Engine audioController;

    public AudioNoisyReceiver(PlayerState playerState, Handler handler, Engine audioController) {
        this.player = playerState;
        this.handler = handler;
        this.audioController = audioController;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
        // isPlaying is checked when the posted task runs, not when the broadcast arrived, so a
        // player that already stopped is left alone; the engine call passes false as its last
        // argument.
        if (this.player.isPlaying) {
            this.audioController.engine.updatePlayWhenReady(-1, 3, false);
        }
    }
}
