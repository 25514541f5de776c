// Stands in for com.tencent.trtc.TRTCCloud (Tencent TRTC SDK, not served here). No TRTC engine
// or server can be reached here: entering a room always fails with ERR_ROOM_ENTER_FAIL, reported
// through the listener as the SDK does; leaving reports the exit.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class TRTCCloud {
    /** TRTC's error code for a failed room entry. */
    private static final int ERR_ROOM_ENTER_FAIL = -3301;

    private static TRTCCloud instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        mainHandler.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                current.onEnterRoom(ERR_ROOM_ENTER_FAIL);
            }
        });
    }

    public void exitRoom() {
        mainHandler.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                current.onExitRoom(0);
            }
        });
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteAllRemoteAudio(boolean mute) {
    }

    public void enableAudioVolumeEvaluation(int interval) {
    }

    public void enableAudioEarMonitoring(boolean enable) {
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
