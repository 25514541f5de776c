/*
 * Wraps a LangMediaPlayer behind the ILangPlayer API and relays its callbacks to the app's state,
 * error and event listeners. Each public call either edits fields on the shared LangMediaPlayer
 * (options, views, statistics, tracking flags) or reaches into its ChannelState player to drive
 * playback, surfaces, volume, locks and threads. The ChannelState player is built lazily by
 * whichever bind method runs first. While none exists, most other calls log and return a default,
 * and shutdown tears the player down again. The media player calls back through a weak reference
 * to this object, whose PlayerCallback methods record the latest State and forward it to the
 * listeners, while statistics are read and reset under the media player's ReentrantLock.
 */
package com.belraren.langplayer;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaCodecInfo;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.belraren.langplayer.widget.GLTextureView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import unnamed.ChannelState;
import unnamed.Checks;
import unnamed.CodecInfo;
import unnamed.CodecLister;
import unnamed.ConditionSupplier;
import unnamed.EglContextFactory;
import unnamed.ErrorReporter;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import unnamed.HandlerWrapper;
import unnamed.IterationFinishedEvent;
import unnamed.LangMediaPlayer;
import unnamed.ListenerHolder;
import unnamed.ListenerSet;
import unnamed.MessageHolder;
import unnamed.PeriodId;
import unnamed.PeriodInfo;
import unnamed.PlaybackError;
import unnamed.PlaybackSnapshot;
import unnamed.PlaybackThread;
import unnamed.PlayerCallback;
import unnamed.PlayerImpl;
import androidx.media3.exoplayer.PlayerMessage;
import unnamed.PlayerSurfaceRenderer;
import unnamed.PlayerUtils;
import unnamed.PropertyKey;
import unnamed.SdkLog;
import unnamed.StreamListener;
import unnamed.Timeline;
import unnamed.TimelineWindow;
import unnamed.TimeoutError;
import unnamed.VolumeEvent;
import unnamed.WakeLockHandle;

/**
 * Holds its media player strongly, while the media player points back only through a
 * WeakReference, so callbacks can reach this object without the media player keeping it reachable.
 */
public class LangPlayer implements ILangPlayer, PlayerCallback {
    private final LangMediaPlayer mLangMediaPlayer;
    /**
     * Last state recorded by onState or by the control methods; it stays null until the first of
     * them runs, so getState on a fresh player returns null.
     */
    private State mPlaybackState;
    /**
     * Any of the three listeners may be null; every forwarding method checks before calling, so a
     * null listener just turns that kind of callback off.
     */
    private ILangPlayerStateListener mLangPlayerStateListener;
    private ILangPlayerErrorListener mLangPlayerErrorListener;
    private ILangPlayerEventListener mLangPlayerEventListener;

    /**
     * Installs the weak back reference that pause and resume use to call onState on this object.
     */
    private LangPlayer(LangMediaPlayer langMediaPlayer) {
        mLangMediaPlayer = langMediaPlayer;
        langMediaPlayer.listenerRef = new WeakReference<>(this);
    }

    /**
     * The context is passed on even when null; only its nullness is logged. No ChannelState player
     * exists yet; the first bind method creates it.
     */
    public static ILangPlayer createPlayer(Context context) {
        SdkLog.logger.debug("[SDK] ********** createPlayer() ContextIsNull(%s)", Boolean.toString(context == null));
        LangMediaPlayer langMediaPlayer = new LangMediaPlayer(context);
        return new LangPlayer(langMediaPlayer);
    }

    /**
     * Formats the identity hash as a bracketed tag, e.g. hashCode 12345 gives "[12345]", so log
     * lines from several players can be told apart. A fixed locale keeps the formatting
     * independent of the device settings.
     */
    private String getObjectHashcode() {
        return String.format(Locale.TAIWAN, "[%d]", this.hashCode());
    }

    /**************************************************************************************
     *                              Surface related API
     ***************************************************************************************/

    @Override
    public void bindAlphaGLSurfaceView(GLSurfaceView glSurfaceView, Handler eventHandler) {
        SdkLog.logger.debug("[SDK] %s bindAlphaGLSurfaceView()", getObjectHashcode());
        // Every bind method stores the handler first and creates the player only if none exists,
        // so binding is what brings a player into existence and later binds reuse it.
        mLangMediaPlayer.eventHandler = eventHandler;
        if (mLangMediaPlayer.player == null)
            mLangMediaPlayer.player = mLangMediaPlayer.createPlayer();
        // The view is placed on top of the window with a translucent format and an EGL config of 8
        // bits per colour channel plus 8 alpha bits, 16 depth bits and no stencil, so transparent
        // pixels can show what lies beneath.
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // The GL view itself is handed to the media player, which does the remaining setup for
        // this view type.
        mLangMediaPlayer.bindGlSurface(glSurfaceView);
    }

    @Override
    public void bindAlphaGLTextureView(GLTextureView glTextureView, Handler eventHandler) {
        SdkLog.logger.debug("[SDK] %s bindAlphaGLTextureView()", getObjectHashcode());
        mLangMediaPlayer.eventHandler = eventHandler;
        if (mLangMediaPlayer.player == null)
            mLangMediaPlayer.player = mLangMediaPlayer.createPlayer();

        // GLES 2 context kept across pause, a non-opaque view and an RGBA 8888 config with a
        // 16-bit depth buffer: the texture-view counterpart of the alpha surface setup above.
        glTextureView.setEGLContextClientVersion(2);
        glTextureView.setPreserveEGLContextOnPause(true);
        glTextureView.setOpaque(false);
        glTextureView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        // The renderer receives the context, handler, player and media player. It is stored on the
        // media player, which also becomes its error listener, so shutdown, enableAlphaPlayer and
        // isAlphaPlayerEnabled can all reach it later.
        PlayerSurfaceRenderer playerSurfaceRenderer = new PlayerSurfaceRenderer(
                mLangMediaPlayer.context,
                mLangMediaPlayer.eventHandler,
                mLangMediaPlayer.player, mLangMediaPlayer);
        playerSurfaceRenderer.glTextureView = glTextureView;
        mLangMediaPlayer.glRenderer = playerSurfaceRenderer;
        mLangMediaPlayer.glRenderer.setErrorListener(mLangMediaPlayer);
        mLangMediaPlayer.updateStreamingType();

        // The renderer is attached only after it is fully configured and stored, and the render
        // mode is set after setRenderer.
        glTextureView.setRenderer(mLangMediaPlayer.glRenderer);
        glTextureView.setRenderMode(0);
    }

    @Override
    public void bindGLSurfaceView(GLSurfaceView glSurfaceView, Handler eventHandler) {
        SdkLog.logger.debug("[SDK] %s bindGLSurfaceView()", getObjectHashcode());
        mLangMediaPlayer.eventHandler = eventHandler;
        if (mLangMediaPlayer.player == null)
            mLangMediaPlayer.player = mLangMediaPlayer.createPlayer();
        // Unlike the alpha variant, this places the view as a media overlay with an RGBA_8888
        // holder format and supplies its own EGL context factory.
        glSurfaceView.setZOrderMediaOverlay(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
        glSurfaceView.setEGLContextFactory(new EglContextFactory());
        mLangMediaPlayer.bindGlSurface(glSurfaceView);
    }

    @Override
    public void bindSurfaceView(SurfaceView surfaceView, Handler eventHandler) {
        SdkLog.logger.debug("[SDK] %s bindSurfaceView()", getObjectHashcode());
        mLangMediaPlayer.eventHandler = eventHandler;
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            player = mLangMediaPlayer.createPlayer();
            mLangMediaPlayer.player = player;
        }
        // Stored so resetUrl can rebind it, and so clearSurfaceView and shutdown can compare its
        // holder with the player's current holder.
        mLangMediaPlayer.surfaceView = surfaceView;
        player.verifyThread();
        // A null view is allowed and passes a null holder to the player.
        player.setVideoSurfaceHolder(surfaceView == null ? null : surfaceView.getHolder());
    }

    @Override
    public void bindTextureView(TextureView textureView, Handler eventHandler) {
        SdkLog.logger.debug("[SDK] %s bindTextureView()", getObjectHashcode());
        mLangMediaPlayer.eventHandler = eventHandler;
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            player = mLangMediaPlayer.createPlayer();
            mLangMediaPlayer.player = player;
        }
        // Kept for the same rebind and compare steps that resetUrl, clearTextureView and shutdown
        // perform with the surface view.
        mLangMediaPlayer.textureView = textureView;
        player.setVideoTextureView(textureView);
    }

    @Override
    public void clearSurfaceView() {
        SdkLog.logger.debug("[SDK] %s clearSurfaceView()", getObjectHashcode());
        // Does nothing but log when there is no player or no surface view was stored.
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("Clear TextureView fail, player is not created yet");
            return;
        }
        SurfaceView surfaceView = mLangMediaPlayer.surfaceView;
        if (surfaceView == null) {
            SdkLog.logger.debug("Texture view is not set before");
            return;
        }
        player.verifyThread();
        SurfaceHolder holder = surfaceView.getHolder();
        player.verifyThread();
        // Clears the video surface only when the player's current holder is this view's holder, so
        // a surface attached from a different source is not cleared by this call. The stored view
        // is dropped either way.
        if (holder != null && holder == player.surfaceHolder) {
            player.clearVideoSurface();
        }
        mLangMediaPlayer.surfaceView = null;
    }

    @Override
    public void clearTextureView() {
        SdkLog.logger.debug("[SDK] %s clearTextureView()", getObjectHashcode());
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("Clear TextureView fail, player is not created yet");
            return;
        }
        TextureView textureView = mLangMediaPlayer.textureView;
        if (textureView == null) {
            SdkLog.logger.debug("Texture view is not set before");
            return;
        }
        player.verifyThread();
        // Clears only when the player still shows this exact texture view. The stored reference is
        // forgotten regardless, so a second call just logs.
        if (textureView == player.videoTextureView) {
            player.clearVideoSurface();
        }
        mLangMediaPlayer.textureView = null;
    }

    /**************************************************************************************
     *                               Options API
     ***************************************************************************************/

    @Override
    public void enableAlphaPlayer(boolean enable) {
        SdkLog.logger.debug("[SDK]enableAlphaPlayer()");
        // Only enabling sends a message, and only when a player exists; disabling just tells the
        // renderer. The renderer is updated in both cases whenever one exists.
        ChannelState player = mLangMediaPlayer.player;
        if (player != null)
            if (enable) {
                player.verifyThread();
                // message type 7 hands the media player to the renderer component
                PlayerMessage message = player.impl.createMessage(player.componentListener);
                // checkState before each field write ensures the message has not been sent yet,
                // because its type and payload must be set before send.
                Checks.checkState(!message.sent);
                message.type = 7;
                Checks.checkState(!message.sent);
                message.payload = mLangMediaPlayer;
                message.send();
            }
        PlayerSurfaceRenderer glRenderer = mLangMediaPlayer.glRenderer;
        if (glRenderer != null) {
            glRenderer.enableAlphaPlayer(enable);
        }
    }

    @Override
    public void enableRecordable(boolean recordable) {
        SdkLog.logger.debug("[SDK]enableRecordable()");
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when no player exists; otherwise returns the player's position in
        // milliseconds.
        long currentPosition = 0;
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("[getCurrentPosition] Player is not created yet");
        } else {
            currentPosition = player.getCurrentPosition();
        }
        // Integer division runs before the float cast, so 2500 ms is logged as 2.00 seconds.
        SdkLog.logger.debug("[SDK]getCurrentPosition(%.2f sec)", (float) (currentPosition / 1000L));
        return currentPosition;
    }

    @Override
    public long getDuration() {
        // With no player, 0 is returned.
        long duration = 0;
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("[getDuration] Player is not created yet");
        } else {
            player.verifyThread();
            PlayerImpl impl = player.impl;
            PeriodInfo period = impl.period;
            boolean playingAd = impl.isPlayingAd();
            PlaybackSnapshot snapshot = impl.playbackSnapshot;
            // While an ad plays, the result is the current ad's length, looked up in the
            // snapshot's period by ad group and index. Otherwise it is the current window's
            // duration. Both are converted from microseconds, e.g. durationUs 90000000 returns
            // 90000 ms.
            if (playingAd) {
                PeriodId periodId = snapshot.periodId;
                snapshot.timeline.getPeriodByUid(periodId.periodUid, period);
                duration = PlayerUtils.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup));
            } else {
                Timeline timeline = snapshot.timeline;
                // An empty timeline returns the sentinel -9223372036854775807 unconverted, so
                // callers see a large negative value rather than 0.
                if (timeline.isEmpty()) {
                    duration = -9223372036854775807L;
                } else {
                    duration = PlayerUtils.usToMs(timeline.getWindow(impl.getCurrentWindowIndex(), (TimelineWindow) impl.window, 0L).durationUs);
                }
            }
        }
        SdkLog.logger.debug("[SDK]getDuration(%.2f)", (float) (duration / 1000L));
        return duration;
    }

    @Override
    public long getLastToBeRenderedFrameTimeStamp() {
        long timeStamp = 0;
        // Only when the media player's renderState equals 4 is the span between the first and last
        // video time returned; any other state yields 0. For example, times 1000 and 6500 give
        // 5500.
        if (mLangMediaPlayer.renderState == 4) {
            timeStamp = mLangMediaPlayer.lastVideoTime - mLangMediaPlayer.firstVideoTime;
        }
        SdkLog.logger.debug("[SDK]getLastToBeRenderedFrameTimeStamp(%.2f)",
                (float) (timeStamp / 1000L));
        return timeStamp;
    }

    @Override
    public LangPlaybackInfo getPlaybackInfo() {
        SdkLog.logger.debug("[SDK]getPlaybackInfo()");
        ChannelState player = mLangMediaPlayer.player;
        LangPlaybackInfo playbackInfo = null;
        // Returns null when no player exists. Otherwise the stats refresh and the read of
        // playbackInfo happen under the media player's lock, so they cannot interleave with
        // getPlayerReportInfo or shutdown, which take the same lock.
        ReentrantLock lock = mLangMediaPlayer.lock;
        if (player == null) {
            SdkLog.logger.debug("[getPlaybackInfo] Player is not created yet");
        } else {
            try {
                lock.lock();
                mLangMediaPlayer.updateStats();
                playbackInfo = mLangMediaPlayer.playbackInfo;
            } finally {
                lock.unlock();
            }
        }
        return playbackInfo;
    }

    @Override
    public JSONObject getPlayerReportInfo() {
        SdkLog.logger.debug("[SDK]getPlayerReportInfo()");
        ChannelState player = mLangMediaPlayer.player;
        JSONObject reportJson = null;
        ReentrantLock lock = mLangMediaPlayer.lock;
        if (player == null) {
            SdkLog.logger.debug("[getPlayerReportInfo] Player is not created yet");
        } else {
            try {
                // Stats are refreshed under the lock, then copied into short keys. The cumulative
                // figures come from playbackInfo, plus rb_t and rb_c, the rebuffer time and count
                // kept on the media player since they were last cleared.
                lock.lock();
                mLangMediaPlayer.updateStats();
                reportJson = new JSONObject();
                reportJson.put("event", ILangPlayer.EventType.PLAYER_EVENT_REPORT_PLAYER_INFO.getValue());
                reportJson.put("rt", mLangMediaPlayer.playbackInfo.rebufferTime);
                reportJson.put("dfc", mLangMediaPlayer.playbackInfo.droppedFrameCount);
                reportJson.put("auc", mLangMediaPlayer.playbackInfo.audioUnderrunCount);
                reportJson.put("msrt", mLangMediaPlayer.playbackInfo.meanSingleRebufferTime);
                reportJson.put("tbd", mLangMediaPlayer.playbackInfo.totalBufferedDuration);
                reportJson.put("rc", mLangMediaPlayer.playbackInfo.rebufferCount);
                reportJson.put("bfr", mLangMediaPlayer.playbackInfo.less_1s_rebuffer_count);
                reportJson.put("bfr_1", mLangMediaPlayer.playbackInfo.less_3s_rebuffer_count);
                reportJson.put("bfr_3", mLangMediaPlayer.playbackInfo.more_3s_rebuffer_count);
                reportJson.put("rb_t", mLangMediaPlayer.rebufferTime);
                reportJson.put("rb_c", mLangMediaPlayer.rebufferCount);

                SdkLog.logger.info("Report json=%s", reportJson);
            } catch (JSONException e) {
                SdkLog.logger.debug("error occur=%s", e.getMessage());
                reportJson = null;
            } finally {
                // The finally block clears the rebuffer time, count and start and end times
                // whether or not the JSON was built, so each report covers only rebuffering since
                // the previous report or resume. Two calls with no rebuffering between them give
                // rb_c 0 on the second.
                mLangMediaPlayer.rebufferTime = 0L;
                mLangMediaPlayer.rebufferCount = 0;
                mLangMediaPlayer.rebufferStartTime = 0L;
                mLangMediaPlayer.rebufferEndTime = 0L;
                lock.unlock();
            }
        }
        return reportJson;
    }

    @Override
    public State getState() {
        // Returns the cached state without consulting the player, so it reflects the last control
        // call or onState.
        return mPlaybackState;
    }

    @Override
    public String getVersion() {
        String version = "1.9.12";
        SdkLog.logger.debug("[SDK]getVersion(%s)", version);
        return version;
    }

    @Override
    public int getVideoHeight() {
        ChannelState player = mLangMediaPlayer.player;
        int videoHeight = 0;
        // Height comes from the player's current video format and is 0 both before a player exists
        // and before any format is known; the log line tells the two cases apart.
        if (player != null && player.videoFormat != null) {
            videoHeight = player.videoFormat.height;
        } else {
            if (player != null && player.videoFormat == null) {
                SdkLog.logger.debug("[getVideoHeight] Format is null");
            } else {
                SdkLog.logger.debug("[getVideoHeight] Player is not created yet");
            }
        }
        SdkLog.logger.debug("[SDK]getVideoHeight(%d)", videoHeight);
        return videoHeight;
    }

    @Override
    public int getVideoWidth() {
        ChannelState player = mLangMediaPlayer.player;
        int videoWidth = 0;
        // Same rules as getVideoHeight, reading the format's width instead.
        if (player != null && player.videoFormat != null) {
            videoWidth = player.videoFormat.width;
        } else {
            if (player != null && player.videoFormat == null) {
                SdkLog.logger.debug("[getVideoWidth] Format is null");
            } else {
                SdkLog.logger.debug("[getVideoWidth] Player is not created yet");
            }
        }
        SdkLog.logger.debug("[SDK]getVideoWidth(%d)", videoWidth);
        return videoWidth;
    }

    @Override
    public boolean isAlphaPlayerEnabled() {
        SdkLog.logger.debug("[SDK]isAlphaPlayerEnabled()");
        PlayerSurfaceRenderer glRenderer = mLangMediaPlayer.glRenderer;
        // Without a renderer this reports an error and returns false instead of throwing.
        if (glRenderer != null) {
            return glRenderer.isAlphaPlayerEnabled();
        }
        ErrorReporter.report("Renderer is not created yet");
        return false;
    }

    @Override
    public boolean isHardwareDecodeCapable(PlayerMode playerMode, int videoHeight, int videoWidth) {

        // Only H.264 (video/avc) decoders are considered. LANG_PLAY mode asks for the preferred
        // decoder list and any other mode asks for the full list. A listing failure is logged and
        // treated like an empty list, giving false. Note that height comes before width in the
        // parameters.
        List<CodecInfo> decoderList = null;
        try {
            if (playerMode == PlayerMode.LANG_PLAY) {
                decoderList = CodecLister.getPreferredDecoderInfos("video/avc", false, false);
            } else {
                decoderList = CodecLister.getDecoderInfos("video/avc", false, false);
            }
        } catch (Exception e) {
            SdkLog.logError(e);
        }
        if (decoderList == null || decoderList.isEmpty())
            return false;

        // 过滤软解码器
        List<CodecInfo> hardwareDecoderList = new ArrayList<CodecInfo>();
        // A decoder counts as hardware only if it is not software-only, is flagged
        // hardware-accelerated, and its name starts with neither of the two platform software
        // prefixes.
        for (CodecInfo codecInfo : decoderList) {
            if (!codecInfo.softwareOnly &&  // not just software codec
                    !codecInfo.name.startsWith("c2.android") &&
                    !codecInfo.name.startsWith("OMX.google") && codecInfo.hardwareAccelerated)
                hardwareDecoderList.add(codecInfo);
        }

        if (hardwareDecoderList.isEmpty()) {
            return false;
        }

        // 使用默认解码器，进行分辨率判断
        CodecInfo defaultCodec = hardwareDecoderList.get(0);
        boolean isSupport = false;
        if (defaultCodec != null) {
            MediaCodecInfo.CodecCapabilities capabilities = defaultCodec.capabilities;
            if (capabilities != null) {
                try {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                    Range<Integer> widthRange = videoCapabilities.getSupportedWidths();
                    Range<Integer> heightRange = videoCapabilities.getSupportedHeights();
                    // 范围宽度， 大的边是宽度
                    if (widthRange.getUpper() - widthRange.getLower() > heightRange.getUpper() - heightRange.getLower()) {
                        isSupport = videoHeight <= heightRange.getUpper() &&
                                videoHeight >= heightRange.getLower() &&
                                videoWidth <= widthRange.getUpper() &&
                                videoWidth >= widthRange.getLower();

                    } else {
                        isSupport = videoHeight <= widthRange.getUpper() &&
                                videoHeight >= widthRange.getLower() &&
                                videoWidth <= heightRange.getUpper() &&
                                videoWidth >= heightRange.getLower();
                    }
                    if (isSupport) {
                        return true;
                    }
                } catch (IllegalArgumentException exception) {
                    exception.printStackTrace();
                }
            }
        }

        return false;
    }

    @Override
    public boolean isPlaying() {
        // Reports the player's play-when-ready flag, which pause and stop set to false and resume
        // and resetUrl set to true; returns false with no player.
        SdkLog.logger.debug("[SDK]isPlaying()");
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("Player is not created yet");
            return false;
        }
        return player.getPlayWhenReady();
    }

    @Override
    public void onError(LangMediaPlayer mp, JSONObject msg) throws JSONException {
        // getString throws JSONException when "e_n" is absent, so such a message goes back to the
        // media player as an exception and never reaches the error listener.
        SdkLog.logger.debug("[SDK]onError(e_n:%s)", msg.getString("e_n"));
        if (mLangPlayerErrorListener != null) {
            mLangPlayerErrorListener.onError(this, msg);
        }
    }

    @Override
    public void onEvent(LangMediaPlayer mp, JSONObject msg) throws JSONException {
        // The same holds for "ffet": an event message without it throws before the event listener
        // is called.
        SdkLog.logger.debug("[SDK]onEvent(ffet:%s)", msg.getString("ffet"));
        if (mLangPlayerEventListener != null) {
            mLangPlayerEventListener.notify(this, msg);
        }
    }

    @Override
    public void onState(LangMediaPlayer mp, State state, JSONObject msg) {
        SdkLog.logger.debug("[SDK]onState(%s)", state.getName());
        // The state is recorded before the listener runs, so a listener that calls getState sees
        // the new value.
        mPlaybackState = state;
        if (mLangPlayerStateListener != null) {
            mLangPlayerStateListener.notify(this, state, msg);
        }
    }

    @Override
    public void pause() {
        SdkLog.logger.debug("[SDK] %s pause()", this.getObjectHashcode());
        ChannelState player = mLangMediaPlayer.player;
        ArrayList eventList = mLangMediaPlayer.pendingEvents;
        if (player == null) {
            SdkLog.logger.debug("[pause] Player is not created yet");
        } else {
            // The paused flag guards the whole teardown, so a second pause only sets the cached
            // state. The first pause either records viewer abandonment (tracking mode set) or has
            // the monitor report pending events. It then sends any pending QoE events, stops and
            // resets the monitor, halts playback and notifies PLAYER_PAUSED through the weak back
            // reference.
            if (!mLangMediaPlayer.paused) {
                mLangMediaPlayer.paused = true;
                if (mLangMediaPlayer.trackingPlaybackMode != 0) {
                    mLangMediaPlayer.updateViewerAbandonment();
                } else {
                    if (mLangMediaPlayer.trackingPlaybackMode == 0) {
                        mLangMediaPlayer.playbackMonitor.reportEvents(eventList, mLangMediaPlayer.lastStartTimeMs);
                    }
                }

                if (!eventList.isEmpty()) {
                    mLangMediaPlayer.reportQoeEvent(eventList);
                }
                if (mLangMediaPlayer.playbackMonitor != null) {
                    mLangMediaPlayer.playbackMonitor.stopTracking();
                    mLangMediaPlayer.playbackMonitor.resetStats();
                }
                player.setPlayWhenReady(false);
                ((PlayerCallback) mLangMediaPlayer.listenerRef.get()).onState(mLangMediaPlayer, State.PLAYER_PAUSED, null);
            } else {
                SdkLog.logger.debug("[pause] Player is already paused");
            }
        }
        // The cached state becomes PLAYER_PAUSED even when no player exists or it was already
        // paused.
        mPlaybackState = State.PLAYER_PAUSED;
    }

    @Override
    public int resetUrl(String url) {
        SdkLog.logger.debug("[SDK] %s resetUrl(%s)", this.getObjectHashcode(), url);
        // Clears the stop flag that stop and shutdown set, before the new source is loaded.
        mLangMediaPlayer.stopRequested = false;
        ArrayList eventList = mLangMediaPlayer.pendingEvents;
        // Abandonment is recorded when a tracking mode is set; with mode 0 the pending events are
        // reported instead when a playback monitor is present.
        if (mLangMediaPlayer.trackingPlaybackMode != 0) {
            mLangMediaPlayer.updateViewerAbandonment();
        } else {
            if (mLangMediaPlayer.trackingPlaybackMode == 0 && mLangMediaPlayer.playbackMonitor != null) {
                // With mode 0 the pending events are reported only when a monitor is present.
                mLangMediaPlayer.playbackMonitor.reportEvents(eventList, mLangMediaPlayer.lastStartTimeMs);
            }
        }

        if (!eventList.isEmpty()) {
            mLangMediaPlayer.reportQoeEvent(eventList);
        }
        // The monitor is stopped, reset and restarted, so tracking begins fresh for the new URL.
        if (mLangMediaPlayer.playbackMonitor != null) {
            mLangMediaPlayer.playbackMonitor.stopTracking();
            mLangMediaPlayer.playbackMonitor.resetStats();
            mLangMediaPlayer.playbackMonitor.startTracking();
        }
        // The new source is set before the view is rebound and playback requested; when no player
        // exists, this is the only effect.
        mLangMediaPlayer.setDataSource(url);
        if (mLangMediaPlayer.player != null) {
            // 1. bind view of player at first
            if (mLangMediaPlayer.surfaceView != null) {
                // When both were stored, the surface view wins and the texture view is not
                // rebound.
                mLangMediaPlayer.player.setVideoSurfaceHolder(mLangMediaPlayer.surfaceView.getHolder());
            } else {
                if (mLangMediaPlayer.textureView != null) {
                    mLangMediaPlayer.player.setVideoTextureView(mLangMediaPlayer.textureView);
                }
            }
            // 2. set stream listener of player
            StreamListener oldListener = mLangMediaPlayer.streamListener;
            // The old StreamListener is unregistered by hand. Every holder whose listener equals
            // it is marked released, receives its iteration-finished event if it is flagged as
            // needing one, and is removed. Iterating a CopyOnWriteArraySet walks a snapshot, so
            // removing inside the loop is allowed.
            ListenerSet listenerSet = mLangMediaPlayer.player.analyticsCollector.listeners;
            CopyOnWriteArraySet holders = (CopyOnWriteArraySet) listenerSet.holders;
            for (ListenerHolder holder : (CopyOnWriteArraySet<ListenerHolder>) holders) {
                if (holder.listener.equals(oldListener)) {
                    IterationFinishedEvent finishedEvent = (IterationFinishedEvent) listenerSet.iterationFinishedEvent;
                    holder.released = true;
                    if (holder.needsIterationFinishedEvent) {
                        finishedEvent.invoke(holder.listener, holder.flagsBuilder.build());
                    }
                    holders.remove(holder);
                }
            }
            // A new StreamListener instance is registered for the new URL after the old one is
            // gone, so only one is attached at a time.
            mLangMediaPlayer.streamListener = new StreamListener(mLangMediaPlayer);
            mLangMediaPlayer.player.analyticsCollector.listeners.addListener(mLangMediaPlayer.streamListener);
            mLangMediaPlayer.player.setPlayWhenReady(true);
            // Recorded after playback is requested; pause, stop and later resetUrl calls pass this
            // time to reportEvents.
            mLangMediaPlayer.lastStartTimeMs = System.currentTimeMillis();
        }
        // Always returns 0.
        return 0;
    }

    @Override
    public void resume() {
        SdkLog.logger.debug("[SDK] %s resume()", this.getObjectHashcode());
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("Player is not created yet");
        } else if (mLangMediaPlayer.paused) {
            mLangMediaPlayer.paused = false;
            mLangMediaPlayer.playbackSpeed = 0.0F;
            mLangMediaPlayer.currentSystemTime = 0L;
            if (mLangMediaPlayer.playbackMonitor != null) {
                mLangMediaPlayer.playbackMonitor.resetStats();
                mLangMediaPlayer.playbackMonitor.startTracking();
            }
            mLangMediaPlayer.rebufferTime = 0L;
            mLangMediaPlayer.rebufferCount = 0;
            mLangMediaPlayer.rebufferStartTime = 0L;
            mLangMediaPlayer.rebufferEndTime = 0L;
            player.setPlayWhenReady(true);
            ((PlayerCallback) mLangMediaPlayer.listenerRef.get()).onState(mLangMediaPlayer, State.PLAYER_PLAYING, null);
            mLangMediaPlayer.lastStartTimeMs = System.currentTimeMillis();
            mLangMediaPlayer.stopped = false;
        } else {
            SdkLog.logger.debug("Player not paused, can't resume");
        }
        // The cached state becomes PLAYER_PLAYING even when nothing was resumed.
        mPlaybackState = State.PLAYER_PLAYING;
    }

    @Override
    public void seekTo(long timeMs) {
        SdkLog.logger.debug("[SDK]seekTo(%.2f sec)", (float) (timeMs / 1000L));
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("[seekTo] Player is not created yet");
            return;
        }
        // Seeks within the current window, so timeMs is a position inside that window rather than
        // across the whole timeline.
        player.seekTo(timeMs, player.getCurrentWindowIndex());
    }

    @Override
    public void setAgoraSeiOnly(boolean on) {
        SdkLog.logger.debug("[SDK] %s setAgoraSeiOnly(%s)", this.getObjectHashcode(), on);
        mLangMediaPlayer.agoraSeiOnly = on;
    }

    @Override
    public void setDecoderOption(DecoderType decoderType, boolean isCommanded) {
        SdkLog.logger.debug("[SDK] %s setDecoderOption(%s)", this.getObjectHashcode(), decoderType);
        // Both values are only stored here; stop later resets decoderType to hardware.
        mLangMediaPlayer.decoderEnabled = isCommanded;
        mLangMediaPlayer.decoderType = decoderType;
    }

    @Override
    public void setForegroundMode(boolean foreground) {
        SdkLog.logger.debug("[SDK]setForegroundMode()");
        ChannelState player = mLangMediaPlayer.player;
        if (player != null) {
            player.verifyThread();
            PlayerImpl impl = player.impl;
            // Only a change of mode is acted on. Under the playback thread's monitor, the message
            // carrying the new mode is sent only if that thread is neither released nor dead;
            // otherwise succeeded stays true and nothing is sent.
            if (impl.foregroundMode != foreground) {
                impl.foregroundMode = foreground;
                PlaybackThread playbackThread = impl.playbackThread;
                boolean succeeded;
                synchronized (playbackThread) {
                    succeeded = true;
                    if (!playbackThread.released && playbackThread.playbackHandlerThread.isAlive()) {
                        if (foreground) {
                            // Entering foreground mode is fire-and-forget: the message is posted
                            // without waiting.
                            HandlerWrapper handlerWrapper = playbackThread.handler;
                            MessageHolder holder = HandlerWrapper.obtainMessageHolder();
                            holder.message = handlerWrapper.handler.obtainMessage(13, 1, 0);
                            holder.sendToTarget();
                        } else {
                            // leaving foreground mode waits until the playback thread confirms
                            AtomicBoolean processed = new AtomicBoolean();
                            HandlerWrapper handlerWrapper = playbackThread.handler;
                            MessageHolder holder = HandlerWrapper.obtainMessageHolder();
                            holder.message = handlerWrapper.handler.obtainMessage(13, 0, 0, processed);
                            holder.sendToTarget();
                            // Waits up to releaseTimeoutMs for the playback thread to set
                            // processed; if it never does, succeeded ends up false.
                            playbackThread.waitUninterruptibly(new ConditionSupplier(9, processed), playbackThread.releaseTimeoutMs);
                            succeeded = processed.get();
                        }
                    }
                }
                // A timeout stops the player with a PlaybackError that wraps a TimeoutError.
                if (!succeeded) {
                    TimeoutError timeoutError = new TimeoutError(2);
                    impl.stopWithError(new PlaybackError(2, timeoutError, 1003));
                }
            }
        }
    }

    @Override
    public void setHandleWakeLock(boolean handleWakeLock) {
        SdkLog.logger.debug("[SDK]setHandleWakeLock()");
        ChannelState player = mLangMediaPlayer.player;
        if (player != null) {
            // true enables both the wake lock and the wifi lock, and false disables both; nothing
            // happens without a player.
            int mode = handleWakeLock ? 2 : 0;
            WakeLockHandle wifiLock = player.wifiLock;
            WakeLockHandle wakeLock = player.wakeLock;
            player.verifyThread();
            if (mode != 0) {
                if (mode == 1) {
                    wakeLock.setEnabled(true);
                    wifiLock.setEnabled(false);
                    return;
                }
                if (mode == 2) {
                    wakeLock.setEnabled(true);
                    wifiLock.setEnabled(true);
                    return;
                }
            } else {
                wakeLock.setEnabled(false);
                wifiLock.setEnabled(false);
            }
        }
    }

    @Override
    public synchronized void setLangPlaybackStateListener(ILangPlayerStateListener listener) {
        SdkLog.logger.debug("[SDK] %s setLangPlaybackStateListener() ListenerIsNull(%s)", this.getObjectHashcode(), Boolean.toString(listener == null));
        mLangPlayerStateListener = listener;
    }

    @Override
    public synchronized void setLangPlayerErrorListener(ILangPlayerErrorListener listener) {
        SdkLog.logger.debug("[SDK] %s setLangPlayerErrorListener() ListenerIsNull(%s)", this.getObjectHashcode(), Boolean.toString(listener == null));
        mLangPlayerErrorListener = listener;
    }

    @Override
    public synchronized void setLangPlayerEventListener(ILangPlayerEventListener listener) {
        SdkLog.logger.debug("[SDK] %s setLangPlayerEventListener() ListenerIsNull(%s)", this.getObjectHashcode(), Boolean.toString(listener == null));
        mLangPlayerEventListener = listener;
    }

    @Override
    public void setLogLevel(int level) {
        SdkLog.logger.debug("[SDK] %s setLogLevel()", this.getObjectHashcode());
    }

    @Override
    public void setLoop(boolean loop) {
        SdkLog.logger.debug("[SDK]setLoop(%s)", Boolean.toString(loop));
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("[setLoop] Player is not created yet");
            return;
        }
        if (loop) {
            // Nothing is stored when no player exists, so the loop setting applies only to an
            // existing player.
            player.setRepeatMode(2);
        } else {
            player.setRepeatMode(0);
        }
    }

    @Override
    public void setMute(boolean on) {
        SdkLog.logger.debug("[SDK]setMute(%s)", Boolean.toString(on));
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("[setMute] Player is not created yet");
            return;
        }
        // Muting maps to volume 0 and unmuting to 1, clamped to 0..1. If the player's volume
        // already equals that value, nothing is sent.
        float volume = on ? 0f : 1f;
        player.verifyThread();
        float clampedVolume = PlayerUtils.constrain(volume, 0.0F, 1.0F);
        if (player.volume != clampedVolume) {
            player.volume = clampedVolume;
            // Renderers get the volume scaled by the audio focus multiplier, e.g. multiplier 0.2
            // and volume 1 send 0.2; the collector and each registered analytics listener then get
            // a volume event with their own event time.
            player.sendRendererMessage(1, player.audioFocusManager.volumeMultiplier * clampedVolume, 2);
            AnalyticsCollector collector = player.analyticsCollector;
            EventTime eventTime = collector.generateEventTime();
            collector.sendEvent(eventTime, 1019, new VolumeEvent(eventTime, clampedVolume));
            for (AnalyticsCollector listener : (CopyOnWriteArraySet<AnalyticsCollector>) player.analyticsListeners) {
                EventTime listenerEventTime = listener.generateEventTime();
                listener.sendEvent(listenerEventTime, 1019, new VolumeEvent(listenerEventTime, clampedVolume));
            }
        }
    }

    @Override
    public void setPlayerMode(PlayerMode playerMode) {
        SdkLog.logger.debug("[SDK] %s setPlayerMode(%s)", this.getObjectHashcode(), playerMode.toString());
        mLangMediaPlayer.playerMode = playerMode;
    }

    @Override
    public void setPlayerParameters(PlayerOptions opt, int val) {
        SdkLog.logger.debug("[SDK]setPlayerParameters(opt(" + opt + "),val(%d))", val);
        LangMediaPlayer langMediaPlayer = mLangMediaPlayer;
        ChannelState player = langMediaPlayer.player;
        // Cases follow the PlayerOptions declaration order through ordinal, so reordering that
        // enum changes which field each value lands in. Cases 0, 1, 3 and 4 only store the value,
        // cases 2 and 5 to 8 also push a property to an existing player, and cases 9 to 16 write
        // static fields.
        switch (opt.ordinal()) {
            case 0:
                langMediaPlayer.bufferDuration = val;
                return;
            case 1:
                langMediaPlayer.rebufferDuration = val;
                return;
            case 2: {
                boolean enabled = val > 0;
                langMediaPlayer.lowLatencyEnabled = enabled;
                if (player != null) {
                    // Low latency is sent as 1 only when enabled and the stream type is not MP4,
                    // so val 1 on an MP4 stream stores true but sends 0. start recomputes the same
                    // value.
                    long lowLatency = langMediaPlayer.playbackInfo.streamType != StreamType.STREAM_MP4 && enabled ? 1L : 0L;
                    player.setProperty(PropertyKey.LOW_LATENCY_MODE, lowLatency);
                }
                return;
            }
            case 3:
                langMediaPlayer.dropLateFrames = val > 0;
                return;
            case 4:
                langMediaPlayer.startupDuration = val;
                return;
            case 5:
                langMediaPlayer.maxNetworkLatency = val;
                // Cases 5 and 7 store separate fields but set the same player property, as do
                // cases 6 and 8, so the player holds whichever value of each pair was set last.
                if (player != null) {
                    player.setProperty(PropertyKey.MAX_NETWORK_LATENCY, val);
                }
                return;
            case 6:
                langMediaPlayer.minCachedTime = val;
                if (player != null) {
                    player.setProperty(PropertyKey.MIN_CACHED_TIME, val);
                }
                return;
            case 7:
                langMediaPlayer.liveMaxNetworkLatency = val;
                if (player != null) {
                    player.setProperty(PropertyKey.MAX_NETWORK_LATENCY, val);
                }
                return;
            case 8:
                langMediaPlayer.liveMinCachedTime = val;
                if (player != null) {
                    player.setProperty(PropertyKey.MIN_CACHED_TIME, val);
                }
                return;
            case 9:
                // These are static, so the value applies to every LangMediaPlayer in the process,
                // not just this one.
                LangMediaPlayer.sSpeedUpThreshold = val;
                return;
            case 10:
                LangMediaPlayer.sSlowDownThreshold = val;
                return;
            case 11:
                LangMediaPlayer.sSpeedUpRate = val;
                return;
            case 12:
                LangMediaPlayer.sSlowDownRate = val;
                return;
            case 13:
                LangMediaPlayer.sSwitchUpThreshold = val;
                return;
            case 14:
                LangMediaPlayer.sSwitchDownThreshold = val;
                return;
            case 15:
                LangMediaPlayer.sSwitchUpInterval = val;
                return;
            case 16:
                LangMediaPlayer.sSwitchDownInterval = val;
                return;
            default:
                return;
        }
    }

    @Override
    public int setUrl(String url) {
        SdkLog.logger.debug("[SDK] %s setUrl(%s)", this.getObjectHashcode(), url);
        // Only sets the data source; unlike resetUrl, it leaves the monitor, views, listener and
        // play state untouched.
        mLangMediaPlayer.setDataSource(url);
        return 0;
    }

    @Override
    public void setView(Surface surface) {
        SdkLog.logger.debug("[SDK]setView()");
        ChannelState player = mLangMediaPlayer.player;
        if (player == null) {
            SdkLog.logger.debug("[setView] Player is not created yet");
            return;
        }
        player.verifyThread();
        // Existing surface callbacks are removed before the raw surface is set.
        player.removeSurfaceCallbacks();
        player.setSurfaceInternal(surface);
        // A null surface reports a size of 0 by 0, and any other surface reports -1 by -1.
        int size = surface == null ? 0 : -1;
        player.notifySurfaceSizeChanged(size, size);
    }

    @Override
    public void shutdown() {
        SdkLog.logger.debug("[SDK] %s shutdown()", this.getObjectHashcode());
        // The stop request is raised and the session released before the lock is taken.
        mLangMediaPlayer.stopRequested = true;
        mLangMediaPlayer.releaseSession();
        try {
            // Under the lock, audio focus is updated, the player stopped, each surface it still
            // shows detached and the player released; then the player, renderer and view
            // references are dropped. getPlaybackInfo and getPlayerReportInfo take the same lock,
            // so they cannot run halfway through this.
            mLangMediaPlayer.lock.lock();
            ChannelState player = mLangMediaPlayer.player;
            if (player != null) {
                player.verifyThread();
                player.audioFocusManager.updateAudioFocus(1, player.getPlayWhenReady());
                player.impl.stopWithError(null);
                PlayerSurfaceRenderer glRenderer = mLangMediaPlayer.glRenderer;
                Surface rendererSurface;
                // A renderer surface is cleared only if it is the player's current video surface;
                // with no renderer or no renderer surface, the video surface is cleared
                // unconditionally.
                if (glRenderer != null && (rendererSurface = glRenderer.surface) != null) {
                    ChannelState currentPlayer = mLangMediaPlayer.player;
                    currentPlayer.verifyThread();
                    if (rendererSurface != null && rendererSurface == currentPlayer.videoSurface) {
                        currentPlayer.clearVideoSurface();
                    }
                } else {
                    mLangMediaPlayer.player.clearVideoSurface();
                }
                SurfaceView surfaceView = mLangMediaPlayer.surfaceView;
                if (surfaceView != null) {
                    ChannelState currentPlayer = mLangMediaPlayer.player;
                    currentPlayer.verifyThread();
                    SurfaceHolder holder = surfaceView.getHolder();
                    currentPlayer.verifyThread();
                    if (holder != null && holder == currentPlayer.surfaceHolder) {
                        currentPlayer.clearVideoSurface();
                    }
                }
                TextureView textureView = mLangMediaPlayer.textureView;
                if (textureView != null) {
                    ChannelState currentPlayer = mLangMediaPlayer.player;
                    currentPlayer.verifyThread();
                    if (textureView == currentPlayer.videoTextureView) {
                        currentPlayer.clearVideoSurface();
                    }
                }
                mLangMediaPlayer.player.release();
                // From here on, player is null, so later calls log that no player exists and
                // return defaults until a bind method creates a new one.
                mLangMediaPlayer.player = null;
                mLangMediaPlayer.internalPlayer = null;
            }
            PlayerSurfaceRenderer renderer = mLangMediaPlayer.glRenderer;
            if (renderer != null) {
                renderer.release();
                mLangMediaPlayer.glRenderer = null;
            }
            if (mLangMediaPlayer.videoOutput != null) {
                mLangMediaPlayer.videoOutput = null;
            }
            mLangMediaPlayer.surfaceView = null;
            mLangMediaPlayer.textureView = null;
        } finally {
            mLangMediaPlayer.lock.unlock();
        }
        // The stats timer, the handler thread and pending bandwidth callbacks are stopped after
        // the lock is released.
        mLangMediaPlayer.cancelStatsTimer();
        if (mLangMediaPlayer.handlerThread != null) {
            mLangMediaPlayer.handlerThread.quitSafely();
            mLangMediaPlayer.handlerThread = null;
        }
        if (mLangMediaPlayer.bandwidthHandler != null) {
            mLangMediaPlayer.bandwidthHandler.removeCallbacksAndMessages(null);
        }
        // The monitor is stopped and reset, its callback cleared, and its listener cleared under
        // the monitor's own listener lock before the monitor is dropped.
        if (mLangMediaPlayer.playbackMonitor != null) {
            mLangMediaPlayer.playbackMonitor.stopTracking();
            mLangMediaPlayer.playbackMonitor.resetStats();
            mLangMediaPlayer.playbackMonitor.callback = null;
            synchronized (mLangMediaPlayer.playbackMonitor.listenerLock) {
                mLangMediaPlayer.playbackMonitor.listener = null;
            }
            mLangMediaPlayer.playbackMonitor = null;
        }
        // The context is dropped last, and the cached state returns to PLAYER_IDLE.
        mLangMediaPlayer.context = null;
        SdkLog.logger.debug("[SDK] %s shutdown complete()", this.getObjectHashcode());
        mPlaybackState = State.PLAYER_IDLE;
    }

    @Override
    public void start() {
        SdkLog.logger.debug("[SDK] %s start()", this.getObjectHashcode());
        ChannelState player = mLangMediaPlayer.player;
        if (player != null) {
            // Recomputes the low latency property from the stored flag and stream type, as case 2
            // of setPlayerParameters does, so a flag set before the player existed still reaches
            // it here.
            long lowLatency = (mLangMediaPlayer.playbackInfo.streamType != StreamType.STREAM_MP4 && mLangMediaPlayer.lowLatencyEnabled) ? 1 : 0;
            player.setProperty(PropertyKey.LOW_LATENCY_MODE, lowLatency);
            SdkLog.logger.info("EnableLowLatencyMode=%s", mLangMediaPlayer.lowLatencyEnabled);
            SdkLog.logger.info("Low latency mode=%s", lowLatency);
            SdkLog.logger.info("Stream type=%s", mLangMediaPlayer.playbackInfo.streamType);
        }
        if (mLangMediaPlayer.localSource) {
            // ORs 2 into playbackFlags for a local source, keeping any bits already set.
            mLangMediaPlayer.playbackFlags |= 2;
        }

        if (mLangMediaPlayer.playbackMonitor != null) {
            mLangMediaPlayer.playbackMonitor.startTracking();
        }

        // prepareAsync runs after tracking starts. The start time and stopped flag are set after
        // it, and the cached state becomes PLAYER_STARTING rather than PLAYER_PLAYING.
        mLangMediaPlayer.prepareAsync();
        mLangMediaPlayer.lastStartTimeMs = System.currentTimeMillis();
        mLangMediaPlayer.stopped = false;
        mPlaybackState = State.PLAYER_STARTING;
    }

    @Override
    public void stop() {
        SdkLog.logger.debug("[SDK] %s stop()", this.getObjectHashcode());
        mLangMediaPlayer.stopRequested = true;
        ChannelState player = mLangMediaPlayer.player;
        ArrayList eventList = mLangMediaPlayer.pendingEvents;
        if (player == null) {
            SdkLog.logger.debug("[stop] Player is not created yet");
        } else {
            // Reports as pause does: abandonment or pending events, then the monitor is stopped
            // and reset, and pending QoE events are sent. After that it cancels the stats timer,
            // resets the decoder type to hardware and clears the start time.
            if (mLangMediaPlayer.trackingPlaybackMode != 0) {
                mLangMediaPlayer.updateViewerAbandonment();
            } else {
                if (mLangMediaPlayer.trackingPlaybackMode == 0) {
                    mLangMediaPlayer.playbackMonitor.reportEvents(eventList, mLangMediaPlayer.lastStartTimeMs);
                }
            }
            if (mLangMediaPlayer.playbackMonitor != null) {
                mLangMediaPlayer.playbackMonitor.stopTracking();
                mLangMediaPlayer.playbackMonitor.resetStats();
            }
            if (!eventList.isEmpty()) {
                mLangMediaPlayer.reportQoeEvent(eventList);
            }
            mLangMediaPlayer.cancelStatsTimer();
            mLangMediaPlayer.decoderType = DecoderType.PLAYER_DECODER_HARDWARE;
            mLangMediaPlayer.stopped = true;
            mLangMediaPlayer.lastStartTimeMs = 0L;

            // Playback is halted and the position set to the sentinel -9223372036854775807 in the
            // current window. Unlike shutdown, the player object itself is kept.
            player.setPlayWhenReady(false);
            player.seekTo(-9223372036854775807L, player.getCurrentWindowIndex());
        }
        // The cached state becomes PLAYER_STOP whether or not a player exists.
        mPlaybackState = State.PLAYER_STOP;
    }

    @Override
    public void onError(LangMediaPlayer mp, ErrorType err, LangPlaybackInfo info) {
        SdkLog.logger.debug("[SDK]onError(LangPlaybackInfo)");
        // Copies the listener to a local before testing it, so the null check and the call use the
        // same reference even if a setter replaces the field in between.
        ILangPlayerErrorListener errorListener = mLangPlayerErrorListener;
        if (errorListener != null) {
            errorListener.onError(this, err, info);
        }
    }

    @Override
    public void onEvent(LangMediaPlayer mp, EventType state, LangPlaybackInfo info) {
        // Forwards the event and playback info unchanged and without logging.
        if (mLangPlayerEventListener != null) {
            mLangPlayerEventListener.notify(this, state, info);
        }
    }

    @Override
    public void onEvent(LangMediaPlayer mp, EventType state, float extra) {
        // Logs the event name, then forwards the float extra unchanged.
        SdkLog.logger.debug("[SDK]onEvent(%s)", state.getName());
        if (mLangPlayerEventListener != null) {
            mLangPlayerEventListener.notify(this, state, extra);
        }
    }
}
