// Stands in for com.tencent.live2.V2TXLivePlayer (Tencent LiteAV SDK, not served here): the
// player type that observer callbacks name, with the calls a voice room's CDN player gets.
package com.tencent.live2;

public abstract class V2TXLivePlayer {

    public abstract int stopPlay();

    public abstract int pauseAudio();

    public abstract int resumeAudio();

    public abstract int setPlayoutVolume(int volume);

    public abstract int startLivePlay(String url);
}
