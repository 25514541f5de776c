/*
 * Declares the public contract of a media player: loading a URL, starting, pausing, resuming,
 * seeking and stopping playback, rendering onto a Surface or one of several view types, and tuning
 * through PlayerOptions, decoder and mode switches. Callers receive results through three listener
 * interfaces, one for events, one for errors and one for state changes, each registered by its own
 * setter. Every callback carries the player instance plus a float, a LangPlaybackInfo snapshot or
 * a JSONObject. The nested enums give each state, error, event, stream and decoder a numeric code
 * and a string label for those callbacks and reports.
 */
package com.belraren.langplayer;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.belraren.langplayer.widget.GLTextureView;

import org.json.JSONObject;

public interface ILangPlayer {

    /**
     * Each state's value equals its ordinal, from 0 to 7, so the numeric code follows declaration
     * order. The name field repeats the identifier. LangPlaybackInfo.playbackState starts at
     * PLAYER_IDLE.
     */
    public enum State {
        PLAYER_IDLE(0, "PLAYER_IDLE"), /*初始化未开始播放*/
        PLAYER_STARTING(1, "PLAYER_STARTING"), /*Player开始任务*/
        PLAYER_STARTED(2, "PLAYER_STARTED"), /*准备完成后流程*/
        PLAYER_BUFFERING(3, "PLAYER_BUFFERING"), /*播放中的缓冲阶段*/
        PLAYER_PLAYING(4, "PLAYER_PLAYING"), /*播放中正常阶段*/
        PLAYER_PAUSED(5, "PLAYER_PAUSED"), /**播放暂停阶段*/
        PLAYER_STOP(6, "PLAYER_STOP"), /** 停止状态 */
        PLAYER_NEED_RESTART(7, "PLAYER_NEED_RESTART"), /**状态机（顺序执行，如果播放器失败后，需要reset播放器，让播放器处于一个可以播放的阶段)*/
        ;
        public final int value;
        public final String name;

        State(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * Each error carries a category in type and a code in value, and type is one of the
     * ERROR_TYPE_* constants below. For example, PLAYER_ERROR_CODEC has type 2
     * (ERROR_TYPE_RENDERER) and value 4, while ILLEGAL_ARGUMENT and ILLEGAL_STATE fall under 0
     * (ERROR_TYPE_UNKNOWN). Values are unique and grouped by range: 0 to 6 general, 10 to 18 HTTP
     * and source I/O, 30 to 32 parsing, 50 to 52 HLS, and 70 to 83 playback internals.
     */
    public enum ErrorType {
        PLAYER_ERROR_UNKNOWN(0, 0, "PLAYER_ERROR_UNKNOWN"),
        PLAYER_ERROR_OOM(1, 1, "PLAYER_ERROR_OOM"),
        PLAYER_ERROR_RENDERER(2, 2, "PLAYER_ERROR_RENDERER"),
        PLAYER_ERROR_REMOTE(3, 3, "PLAYER_ERROR_REMOTE"),
        PLAYER_ERROR_CODEC(2, 4, "PLAYER_ERROR_CODEC"),
        PLAYER_ERROR_ILLEGAL_ARGUMENT(0, 5, "PLAYER_ERROR_ILLEGAL_ARGUMENT"),
        PLAYER_ERROR_ILLEGAL_STATE(0, 6, "PLAYER_ERROR_ILLEGAL_STATE"),

        // HTTP 错误
        PLAYER_ERROR_HTTP_NOT_FOUND(4, 10, "PLAYER_ERROR_HTTP_NOT_FOUND"),
        PLAYER_ERROR_HTTP_BAD_REQUEST(4, 11, "PLAYER_ERROR_HTTP_BAD_REQUEST"),
        PLAYER_ERROR_HTTP_UNAUTHORIZED(4, 12, "PLAYER_ERROR_HTTP_UNAUTHORIZED"),
        PLAYER_ERROR_HTTP_FORBIDDEN(4, 13, "PLAYER_ERROR_HTTP_FORBIDDEN"),
        PLAYER_ERROR_HTTP_OTHER_4XX(4, 14, "PLAYER_ERROR_HTTP_OTHER_4XX"),
        PLAYER_ERROR_OPEN_SOURCE(4, 15, "PLAYER_ERROR_OPEN_SOURCE"),
        PLAYER_ERROR_READ_SOURCE(4, 16, "PLAYER_ERROR_READ_SOURCE"),
        PLAYER_ERROR_CLOSE_SOURCE(4, 17, "PLAYER_ERROR_CLOSE_SOURCE"),
        PLAYER_ERROR_NETWORK_CONNECTION_TIMEOUT(4, 18, "PLAYER_ERROR_NETWORK_CONNECTION_TIMEOUT"),


        //解析错误
        PLAYER_ERROR_PARSING_SOURCE(5, 30, "PLAYER_ERROR_PARSING_SOURCE"),
        PLAYER_ERROR_UNRECOGNIZED_INPUT_FORMAT(5, 31, "PLAYER_ERROR_UNRECOGNIZED_INPUT_FORMAT"),
        PLAYER_ERROR_TIMEOUT(5, 32, "PLAYER_ERROR_TIMEOUT"),

        // HLS 错误
        PLAYER_ERROR_PLAYLIST_STUCK(6, 50, "PLAYER_ERROR_PLAYLIST_STUCK"),
        PLAYER_ERROR_PLAYLIST_RESET(6, 51, "PLAYER_ERROR_PLAYLIST_RESET"),
        PLAYER_ERROR_BEHIND_LIVE_WINDOW(6, 52, "PLAYER_EVENT_BEHIND_LIVE_WINDOW"),

        //播放器内部错误
        PLAYER_ERROR_DISCONTINUITY_AUTO_TRANSITION(7, 70, "PLAYER_ERROR_AUTO_TRANSITION"),
        PLAYER_ERROR_DISCONTINUITY_INTERNAL(7, 71, "PLAYER_ERROR_INTERNAL"),
        PLAYER_ERROR_DISCONTINUITY_SEEK(7, 72, "PLAYER_ERROR_DISCONTINUITY_SEEK"),
        PLAYER_ERROR_DISCONTINUITY_SEEK_ADJUSTMENT(7, 73, "PLAYER_ERROR_DISCONTINUITY_SEEK"),
        PLAYER_ERROR_AUDIO_UNDER_RUN(7, 74, "PLAYER_ERROR_AUDIO_UNDER_RUN"),
        PLAYER_ERROR_DROPPED_VIDEO_FRAME(7, 75, "PLAYER_ERROR_DROPPED_VIDEO_FRAME"),
        PLAYER_ERROR_WRONG_THREAD(7, 76, "PLAYER_ERROR_WRONG_THREAD"),
        PLAYER_ERROR_AUDIO_SINK(7, 77, "PLAYER_ERROR_AUDIO_SINK"),
        PLAYER_ERROR_AUDIO_CODEC(7, 78, "PLAYER_ERROR_AUDIO_CODEC"),
        PLAYER_ERROR_VIDEO_CODEC(7, 79, "PLAYER_ERROR_VIDEO_CODEC"),
        PLAYER_ERROR_DISCONTINUITY_REMOVE(7, 80, "PLAYER_ERROR_DISCONTINUITY_REMOVE"),
        PLAYER_ERROR_AUDIO_SUPRESSION(7, 81, "PLAYER_ERROR_AUDIO_SUPRESSION"),
        PLAYER_ERROR_SW_VIDEO_CODEC(7, 82, "PLAYER_ERROR_SW_VIDEO_CODEC"),
        PLAYER_ERROR_SW_AUDIO_CODEC(7, 83, "PLAYER_ERROR_SW_AUDIO_CODEC"),

        ;
        public final int type;
        public final int value;
        /**
         * The label is not always the constant's identifier. PLAYER_ERROR_BEHIND_LIVE_WINDOW
         * carries PLAYER_EVENT_BEHIND_LIVE_WINDOW, and both DISCONTINUITY_SEEK entries share one
         * label, so identify an error by value or by the constant itself, not by this string.
         */
        public final String name;

        ErrorType(int type, int value, String name) {
            this.type = type;
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
        public int getValue() {
            return value;
        }

    }

    /**
     * Each event's value equals its ordinal, from 0 to 8. Events reach callers through
     * ILangPlayerEventListener, together with either a float or a LangPlaybackInfo.
     */
    public enum EventType {
        PLAYER_EVENT_REPORT_PLAYER_INFO(0, "PLAYER_EVENT_REPORT_PLAYER_INFO"),
        PLAYER_EVENT_VIDEO_RENDERING_START(1, "PLAYER_EVENT_VIDEO_RENDERING_START"),
        PLAYER_EVENT_UPDATE_STREAM_TYPE(2, "PLAYER_EVENT_UPDATE_STREAM_TYPE"),
        PLAYER_EVENT_VIEWER_ABANDONMENT(3, "PLAYER_EVENT_VIEWER_ABANDONMENT"),
        PLAYER_EVENT_PLAYBACK_INFO_UPDATE(4, "PLAYER_EVENT_PLAYBACK_INFO_UPDATE"),
        PLAYER_EVENT_VIDEO_SIZE_CHANGED(5, "PLAYER_EVENT_VIDEO_SIZE_CHANGED"),
        PLAYER_EVENT_SESSION_FINISHED(6, "PLAYER_EVENT_SESSION_FINISHED"),
        PLAYER_EVENT_SEI_MESSAGE(7, "PLAYER_EVENT_SEI_MESSAGE"),
        PLAYER_EVENT_QOE_MESSAGE(8, "PLAYER_EVENT_QOE_MESSAGE"),
        ;
        public final int value;
        public final String name;

        EventType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * These are keys for setPlayerParameters, which pairs each key with an int. The enum carries
     * no code, unit or default of its own, so only the constant identifies the option.
     */
    public enum PlayerOptions {
        START_BUFFER_TIME,
        PLAYBACK_AFTER_REBUFFER_TIME,
        LOW_LATENCY_MODE,
        ADAPTIVE_LOW_LATENCY,
        MAX_RETRY_COUNT,
        HLS_MAX_NETWORK_LATENCY,
        HLS_MIN_CACHED_TIME,
        FLV_MAX_NETWORK_LATENCY,
        FLV_MIN_CACHED_TIME,
        HLS_MAX_NETWORK_LATENCY_THRESHOLD,
        HLS_MIN_NETWORK_LATENCY_THRESHOLD,
        HLS_MAX_CACHED_TIME_THRESHOLD,
        HLS_MIN_CACHED_TIME_THRESHOLD,
        FLV_MAX_NETWORK_LATENCY_THRESHOLD,
        FLV_MIN_NETWORK_LATENCY_THRESHOLD,
        FLV_MAX_CACHED_TIME_THRESHOLD,
        FLV_MIN_CACHED_TIME_THRESHOLD
    }

    /**
     * The constructor takes the label first and the number second, the reverse of the other enums,
     * and each value equals its ordinal, from 0 to 5. STREAM_UNKNOWN is the default in
     * LangPlaybackInfo.streamType.
     */
    public enum StreamType {
        STREAM_UNKNOWN("STREAM_UNKNOWN", 0),
        STREAM_HLS("STREAM_HLS", 1),
        STREAM_FLV("STREAM_FLV", 2),
        STREAM_MP4("STREAM_MP4", 3),
        STREAM_RTMP("STREAM_RTMP", 4),
        STREAM_RTMPS("STREAM_RTMPS", 5),
        ;


        public final String string;
        public final int value;

        StreamType(String string, int value) {
            this.string = string;
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getString() {
            return string;
        }
    }

    /**
     * This enum holds only a string label. It is passed to setDecoderOption together with a flag
     * that turns that decoder kind on or off.
     */
    public enum DecoderType {
        PLAYER_DECODER_SOFTWARE("PLAYER_DECODER_SOFTWARE"),
        PLAYER_DECODER_HARDWARE("PLAYER_DECODER_HARDWARE"),
        ;

        public final String value;

        DecoderType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * This enum has no fields. It is passed to setPlayerMode, and to isHardwareDecodeCapable
     * together with a width and height.
     */
    public enum PlayerMode {
        LANG_PLAY,
        LANG_SHOW,
        ;

        PlayerMode() {
        }

    }

    /**
     * The first two overloads pair an EventType with either a single float or a LangPlaybackInfo
     * snapshot. The JSONObject overload carries a report with no EventType attached.
     */
    interface ILangPlayerEventListener {

        public void notify(ILangPlayer plyaer, EventType event, float ts);

        public void notify(ILangPlayer plyaer, EventType event, LangPlaybackInfo ts);

        public void notify(ILangPlayer player, JSONObject report);

    }

    /**
     * Errors arrive either as a typed ErrorType with a LangPlaybackInfo snapshot or as a free-form
     * JSONObject message.
     */
    interface ILangPlayerErrorListener {

        public void onError(ILangPlayer plyaer, ErrorType errorType, LangPlaybackInfo ts);

        public void onError(ILangPlayer player,JSONObject errorMessage);
    }

    /**
     * This listener receives each State change, along with a JSONObject holding extra details.
     */
    interface ILangPlayerStateListener {
        public void notify(ILangPlayer player, ILangPlayer.State state, JSONObject message);
    }

    /**
     * These are the category codes matched by ErrorType.type. Category 4 groups the HTTP status,
     * source open, read and close failures and the network connection timeout, while
     * PLAYER_ERROR_TIMEOUT is counted under 5.
     */
    int ERROR_TYPE_UNKNOWN = 0;
    int ERROR_TYPE_OUT_OF_MEMORY = 1;
    int ERROR_TYPE_RENDERER = 2;
    int ERROR_TYPE_REMOTE = 3;
    int ERROR_TYPE_HTTP_REQUEST=4;
    int ERROR_TYPE_LOADING=5; //解析错误
    int ERROR_TYPE_HLS=6;
    int ERROR_TYPE_PLAYING =7;

    String getVersion();

    JSONObject getPlayerReportInfo();

    int setUrl(String urlstr);

    void start();

    void stop();

    void pause();

    void resume();

    void seekTo(long ms);

    void setLoop(boolean loop);

    void setMute(boolean isMute);

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    LangPlaybackInfo getPlaybackInfo();

    int getVideoWidth();

    int getVideoHeight();

    State getState();

    int resetUrl(String newurlstr);

    void setView(Surface view);

    void bindTextureView(TextureView textureview, Handler handler);
    void clearTextureView();
    void bindGLSurfaceView(GLSurfaceView glSurfaceView, Handler handler);
    void bindAlphaGLSurfaceView(GLSurfaceView glSurfaceView, Handler handler);
    void bindAlphaGLTextureView(GLTextureView glTextureView, Handler handler);
    void bindSurfaceView(SurfaceView surfaceView, Handler handler);
    void clearSurfaceView();

    void shutdown();

    void setLangPlayerEventListener(ILangPlayerEventListener listener);

    void setLangPlayerErrorListener(ILangPlayerErrorListener errorListener);



    void setLangPlaybackStateListener(ILangPlayerStateListener streamListener);

    /**
     * The answer depends on the PlayerMode as well as on the width and height passed in.
     */
    boolean isHardwareDecodeCapable(PlayerMode mode,int w, int h);

    void setPlayerMode(PlayerMode playerMode);

    void setDecoderOption(DecoderType decoderOption, boolean enable);

    void setAgoraSeiOnly(boolean enableSEIOnly);

    boolean isAlphaPlayerEnabled();

    void enableAlphaPlayer(boolean enableAlphaPlayer);

    void setHandleWakeLock(boolean handleWakeLock);

    void setForegroundMode(boolean foregroundMode);

    void enableRecordable(boolean enableRecordable);

    /**
     * 设置日志等级
     */
    void setLogLevel(int level);
    long getLastToBeRenderedFrameTimeStamp();
    void setPlayerParameters(PlayerOptions options, int parameter);

}
