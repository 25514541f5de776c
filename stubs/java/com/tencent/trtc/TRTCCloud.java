// Stands in for com.tencent.trtc.TRTCCloud (Tencent TRTC SDK, not served here). No TRTC engine
// or server can be reached here, so no audio flows: entering a room succeeds (onEnterRoom with the
// milliseconds it took, as the SDK reports), a role switch succeeds, leaving reports the exit, each
// through the listener on the main thread as the SDK does.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class TRTCCloud {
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
        long start = android.os.SystemClock.uptimeMillis();
        mainHandler.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                current.onEnterRoom(Math.max(1, android.os.SystemClock.uptimeMillis() - start));
            }
        });
    }

    public void switchRole(int role) {
        mainHandler.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null) {
                current.onSwitchRole(0, "");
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
