/*
 * Forwards audio device changes to an AudioOutputController, first clearing its routed device when
 * that device is among the removed ones.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    public final AudioOutputController host;

    public AudioDeviceChangeCallback(AudioOutputController audioOutputPlayer) {
        this.host = audioOutputPlayer;
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        this.host.onDevicesChanged();
    }

    @Override // android.media.AudioDeviceCallback
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Each removed device is compared with the routed one using Objects.equals. On the first
        // match, routedDevice is cleared before onDevicesChanged runs, so the host never sees a
        // removed device as still routed.
        AudioOutputController audioOutputPlayer = this.host;
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) audioOutputPlayer.routedDevice;
        String deviceInfo = MediaStateChecker.deviceInfo;
        int length = audioDeviceInfoArr.length;
        for (int i = 0; i < length; i++) {
            if (Objects.equals(audioDeviceInfoArr[i], audioDeviceInfo)) {
                audioOutputPlayer.routedDevice = null;
                break;
            }
        }
        audioOutputPlayer.onDevicesChanged();
    }
}
