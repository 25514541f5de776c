// Stands in for com.tencent.liteav.audio.TXAudioEffectManager (Tencent LiteAV SDK, not served
// here). With no audio engine here, no music is played.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    public void startPlayMusic(AudioMusicParam musicParam) {
    }

    public void setMusicPlayoutVolume(int id, int volume) {
    }

    public void setMusicPublishVolume(int id, int volume) {
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }
}
