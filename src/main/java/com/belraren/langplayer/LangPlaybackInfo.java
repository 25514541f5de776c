/*
 * Holds a mutable snapshot of playback statistics in public fields: decoder names, video size,
 * frame rates, throughput, dropped frames, rebuffer counts and durations, stream type and state.
 * ILangPlayer.getPlaybackInfo returns this type, and event and error listeners receive it. Numeric
 * fields start at zero, stream type at STREAM_UNKNOWN and state at PLAYER_IDLE.
 */
package com.belraren.langplayer;

public class LangPlaybackInfo {

    public float avDelay = 0;
    public float playbackRate = 0;
    /**
     * Both decoder names start as null, so readers must check for null before using them.
     */
    public String videoDecoder = null;
    public String audioDecoder = null;
    public long displayedFrames = 0;
    public int decoderInitCount = 0;
    public int decoderReleaseCount = 0;
    public int width = 0;
    public int height = 0;
    public float pixelWidthHeightRatio = 0;
    public ILangPlayer.StreamType streamType = ILangPlayer.StreamType.STREAM_UNKNOWN;
    public ILangPlayer.State playbackState = ILangPlayer.State.PLAYER_IDLE;
    public float videoOutputFps = 0;
    public float videoDecodingFps = 0;
    public float sourceVideoFps = 0;
    public float throughput = 0;
    public float meanBandwidth = 0;
    public long droppedFrames = 0;
    public float droppedFrameElapsedTime = 0;
    public float audioUnderrunElapsedTime = 0;
    public int responseCode = 0;
    public float firstFrameElapseTime = 0;
    public float rebufferTime = 0;
    public int droppedFrameCount = 0;    /* dropped frame count */
    public int audioUnderrunCount = 0;    /* audio underrun event count */
    public float meanSingleRebufferTime = 0;    /* mean single rebuffer time */
    public float totalBufferedDuration = 0;            /* total buffered duration */
    public int rebufferCount = 0;    /* rebuffer count */
    public int less_1s_rebuffer_count = 0;
    public int less_3s_rebuffer_count = 0;
    public int more_3s_rebuffer_count = 0;
    public String agora_sei_message = "";
    public long sumofJitter = 0;
    public float avgBitrate = 0;
}
