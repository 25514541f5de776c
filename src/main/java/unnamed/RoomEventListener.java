/*
 * Receives TRTC room callbacks, logs each through AppLogger, and forwards a few to the
 * controller's eventChannel via tryEmit: room entry and exit results, a successful role switch,
 * and the users currently above a volume threshold. Every override first calls the superclass
 * method. Connection-state, error, remote-user and audio-availability callbacks are only logged.
 * Because tryEmit is a plain call, the SDK callback returns without waiting on the channel; what
 * happens to an event the channel cannot take depends on the channel.
 */
package unnamed;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class RoomEventListener extends TRTCCloudListener {

    public final RoomAccessor controller;

    public RoomEventListener(RoomAccessor liveRoomController) {
        super();
        this.controller = liveRoomController;
    }

    @Override
    public final void onConnectionLost() {
        super.onConnectionLost();
        AppLogger.INSTANCE.warn("onConnectionLost");
    }

    @Override
    public final void onConnectionRecovery() {
        super.onConnectionRecovery();
        AppLogger.INSTANCE.warn("onConnectionRecovery");
    }

    @Override
    public final void onEnterRoom(long result) {
        super.onEnterRoom(result);
        AppLogger.INSTANCE.info("onEnterRoom " + result);
        // The raw result goes into EnterRoomEvent unchanged, leaving consumers to interpret its
        // value.
        this.controller.eventChannel.tryEmit(new EnterRoomEvent(result));
    }

    @Override
    public final void onError(int errCode, String errMsg, Bundle extraInfo) {
        super.onError(errCode, errMsg, extraInfo);
        AppLogger.INSTANCE.warn("onError errCode: " + errCode + ", errMsg: " + errMsg + ", extraInfo: " + extraInfo);
    }

    @Override
    public final void onExitRoom(int reason) {
        super.onExitRoom(reason);
        AppLogger.INSTANCE.info("onExitRoom " + reason);
        // The exit reason is forwarded as received, with no filtering.
        this.controller.eventChannel.tryEmit(new ExitRoomEvent(reason));
    }

    @Override
    public final void onRemoteUserEnterRoom(String userId) {
        super.onRemoteUserEnterRoom(userId);
        AppLogger.INSTANCE.info("onRemoteUserEnterRoom userId " + userId);
    }

    @Override
    public final void onRemoteUserLeaveRoom(String userId, int reason) {
        super.onRemoteUserLeaveRoom(userId, reason);
        AppLogger.INSTANCE.info("onRemoteUserLeaveRoom userId " + userId);
    }

    @Override
    public final void onSwitchRole(int errCode, String errMsg) {
        super.onSwitchRole(errCode, errMsg);
        AppLogger.INSTANCE.info("onSwitchRole errCode " + errCode);
        // Only errCode 0 emits; a failed switch is logged and produces no event.
        if (errCode == 0) {
            this.controller.eventChannel.tryEmit(SwitchRoleEvent.INSTANCE);
        }
    }

    @Override
    public final void onTryToReconnect() {
        super.onTryToReconnect();
        AppLogger.INSTANCE.warn("onTryToReconnect");
    }

    @Override
    public final void onUserAudioAvailable(String userId, boolean available) {
        super.onUserAudioAvailable(userId, available);
        AppLogger.INSTANCE.info("onUserAudioAvailable userId: " + userId + ", available: " + available);
    }

    @Override
    public final void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);
        ArrayList<TRTCCloudDef.TRTCVolumeInfo> speaking = new ArrayList<>();
        Iterator<TRTCCloudDef.TRTCVolumeInfo> iterator = userVolumes.iterator();
        while (iterator.hasNext()) {
            TRTCCloudDef.TRTCVolumeInfo volume = iterator.next();
            // Strictly greater than 10: with volumes 5, 10 and 40, only the user at 40 counts as
            // speaking.
            if (volume.volume > 10) {
                speaking.add(volume);
            }
        }
        // Capacity comes from the filtered list.
        ArrayList<String> userIds = new ArrayList<>(speaking.size());
        for (TRTCCloudDef.TRTCVolumeInfo info : speaking) {
            userIds.add(info.userId);
        }
        // When nobody is above the threshold nothing is emitted, so quiet intervals send no
        // empty-list events.
        if (userIds.isEmpty()) {
            return;
        }
        // The IDs keep the order in which the SDK listed the users.
        this.controller.eventChannel.tryEmit(new GachaOutcomeSuccess(userIds));
    }
}
