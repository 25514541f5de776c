/*
 * Observes a V2TXLivePlayer. Every override first runs the superclass handler. Errors go to the
 * holder's error handler as a Throwable, while connection, warning, audio-start and volume events
 * go only to Logger5.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

public final class TxLivePlayerObserver extends V2TXLivePlayerObserver {

    /**
     * The holder whose errorHandler receives player errors.
     */
    public final PlayerHolder listener;

    public TxLivePlayerObserver(PlayerHolder listener) {
        this.listener = listener;
    }

    @Override
    public void onConnected(V2TXLivePlayer player, Bundle extraInfo) {
        super.onConnected(player, extraInfo);
        Logger5.INSTANCE.log("onConnected");
    }

    @Override
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
        super.onError(player, code, msg, extraInfo);
        // The error text joins code and message; code 1001 with msg "timeout" becomes "onError
        // code 1001 msg timeout".
        listener.errorHandler.handle(new Throwable("onError code " + code + " msg " + msg));
    }

    @Override
    public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
        super.onWarning(player, code, msg, extraInfo);
        // Warnings are wrapped in a Throwable for logging only and never reach the listener.
        Logger5.INSTANCE.logWarning(new Throwable("onWarning code " + code + " msg " + msg));
    }

    @Override
    public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
        super.onAudioPlaying(player, firstPlay, extraInfo);
        // Reports whether this audio event is the first play.
        Logger5.INSTANCE.log(StringHelpers.joinBoolean("onAudioPlaying firstPlay ", firstPlay));
    }

    @Override
    public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
        super.onPlayoutVolumeUpdate(player, volume);
        Logger5.INSTANCE.log(StringFormatter.prefixInt(volume, "onPlayoutVolumeUpdate "));
    }
}
