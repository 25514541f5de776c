/*
 * Turns a media URL into a prepared player session and keeps live playback statistics for a weakly
 * held PlayerCallback. setDataSource sorts the URL into HLS, FLV, RTMP/RTMPS or MP4, builds the
 * matching stream source and resets the per-source state. createPlayer builds and configures the
 * engine and its listeners, and prepareAsync makes the stored source the engine's only playlist
 * item and starts preparing it. checkPlaybackProgress adds up bytes and time, updateStats turns
 * them into LangPlaybackInfo figures and FLV throughput samples, and reportQoeEvent sends those
 * samples in batches of up to 200. A ReentrantLock guards engine options and the shared counters.
 * setDataSource must run before createPlayer while low latency is on, because createPlayer then
 * reads playbackInfo.streamType, and createPlayer must run before prepareAsync.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;
import android.webkit.URLUtil;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.belraren.langplayer.ILangPlayer;
import com.belraren.langplayer.LangPlaybackInfo;
import com.belraren.langplayer.render.EFrameBufferObjectRenderer;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.media3.exoplayer.PlaylistTimeline;
import androidx.media3.exoplayer.source.ShuffleOrder;

/**
 * Registers itself as the frame, controller, state and render-error callback, so decoded frames
 * and renderer failures come back into this object.
 */
public final class LangMediaPlayer implements VideoFrameListener, PlaybackController, PlayerStateListener, EFrameBufferObjectRenderer.ErrorListener {
    /**
     * Static presets in milliseconds. The constructor copies the four default values into the
     * instance fields, and createPlayer sends those fields to the engine when low latency is on.
     */
    public static int flvHighMaxLatencyMs = 12000;
    public static int flvHighMinCachedMs = 9000;
    public static int defaultFlvMaxLatencyMs = 6000;
    public static int defaultFlvMinCachedMs = 3000;
    public static int hlsHighMaxLatencyMs = 20000;
    public static int hlsHighMinCachedMs = 15000;
    public static int defaultHlsMaxLatencyMs = 15000;
    public static int defaultHlsMinCachedMs = 10000;
    /**
     * Timer state that cancelStatsTimer clears; setDataSource calls it for each new source.
     */
    public boolean isStatsTimerRunning;
    public Timer statsTimer;
    public ProgressTimerTask statsTask;
    public Handler mainHandler;
    /**
     * True when the stream key taken from the new URL matches the one taken from the previous URL;
     * set in setDataSource.
     */
    public boolean isSameStream;
    public boolean isStreamUrl;
    public int localFileFlag;
    public boolean isLocalSource;
    /**
     * Replaced with a fresh object on each setDataSource and null before the first call, so any
     * method that reads streamType needs a source set first.
     */
    public LangPlaybackInfo playbackInfo;
    /**
     * Holds the PlayerCallback weakly; hasListener checks both the reference and its target before
     * events are sent.
     */
    public WeakReference listenerRef;
    public SurfaceView surfaceView;
    public TextureView textureView;
    public PlayerSurfaceRenderer glRenderer;
    public String sourceAddress;
    public HandlerThread bandwidthThread;
    public Handler bandwidthHandler;
    /**
     * Engine built by createPlayer; setLatencyConfig, checkPlaybackProgress and updateStats do
     * nothing while it is null.
     */
    public ChannelState player;
    public StreamSource mediaSource;
    public SystemStateProvider dataSourceFactory;
    public LangPlayerEventLogger bandwidthMeter;
    /**
     * Wall-clock time of the last accepted progress update; zero means the next update only
     * records the time.
     */
    public long lastProgressTime;
    public long lastVideoTimeSec;
    /**
     * Set to -1 by prepareAsync so onFrameDecoded can store the time of the first decoded frame.
     */
    public long firstVideoTimeSec;
    public CodecStuckDetector codecStuckDetector;
    public PlaybackStatsCollector statsCollector;
    public int status;
    /**
     * Zero means no viewer-abandonment interval is open; see updateViewerAbandonment.
     */
    public long lastResetTime;
    /**
     * Guards engine options and the byte, time and throughput counters. It is re-entrant because
     * checkPlaybackProgress holds it while it calls updateStats, which takes it again.
     */
    public final ReentrantLock lock;
    public ILangPlayer.PlayerMode playerMode;
    /**
     * Start and rebuffer thresholds that createPlayer checks to lie between 0 and the fixed 50000
     * ms minimum buffer.
     */
    public int bufferForPlaybackMs;
    public int bufferForPlaybackAfterRebufferMs;
    public int retryCount;
    public int hlsMaxLatencyMs;
    public int hlsMinCachedMs;
    public int flvMaxLatencyMs;
    public int flvMinCachedMs;
    public boolean isLowLatencyEnabled;
    public boolean isAbrEnabled;
    public int bufferTimeoutSec;
    public int fallbackMode;
    /**
     * Seven-character key cut from the last stream URL; null when the URL was too short or had no
     * stream extension.
     */
    public String lastStreamKey;
    public boolean isFirstFrameRendered;
    /**
     * Bit flags: setDataSource sets 1 for a local source and prepareAsync sets 8 for one.
     */
    public int sourceFlags;
    public long lastPosition;
    public int stallCount;
    /**
     * Bytes received since the last updateStats, which resets this to zero after it has used the
     * value.
     */
    public long totalBytes;
    /**
     * Holds elapsed milliseconds since the last updateStats, added in checkPlaybackProgress.
     */
    public long totalPlaySec;
    public long lastUpdateTime;
    public boolean isBuffering;
    public boolean isSeeking;
    public ILangPlayer.DecoderType decoderType;
    public boolean isTunnelEnabled;
    /**
     * Previous FLV throughput in the units updateStats uses; 0 means no baseline has been taken
     * yet.
     */
    public float lastThroughput;
    /**
     * Time of the last positive FLV sample, used once by updateLatencyFromHistory when the history
     * is empty.
     */
    public long pendingSampleTime;
    /**
     * Number of FLV samples taken; every 200th triggers a QoE batch.
     */
    public int sampleCount;
    /**
     * While true, updateStats takes no FLV throughput samples.
     */
    public boolean isBandwidthPaused;
    public boolean isNewSource;
    public long prepareTime;
    public Context context;
    public PlayerPlugin plugin;
    public JSONObject extraJson;
    /**
     * ThroughputSample entries waiting to be reported; reportQoeEvent removes at most 200 per
     * batch.
     */
    public final ArrayList throughputHistory;
    /**
     * Rounds reported throughput to at most two decimals.
     */
    public final DecimalFormat throughputFormat;
    /**
     * Supplies gap samples and a penalty counter; reportQoeEvent resets it after each batch.
     */
    public ThroughputTracker throughputTracker;
    public String sourcePath;

    /**
     * Starts with hardware decoding, low latency and ABR on, 1000 ms of buffer before playback
     * starts, 2500 ms after a rebuffer, and the default HLS and FLV latency values.
     */
    public LangMediaPlayer(Context c) {
        lock = new ReentrantLock();
        playerMode = ILangPlayer.PlayerMode.LANG_SHOW;
        bufferForPlaybackMs = 1000;
        bufferForPlaybackAfterRebufferMs = 2500;
        retryCount = 5;
        hlsMaxLatencyMs = LangMediaPlayer.defaultHlsMaxLatencyMs;
        hlsMinCachedMs = LangMediaPlayer.defaultHlsMinCachedMs;
        flvMaxLatencyMs = LangMediaPlayer.defaultFlvMaxLatencyMs;
        flvMinCachedMs = LangMediaPlayer.defaultFlvMinCachedMs;
        isLowLatencyEnabled = true;
        isAbrEnabled = true;

        bufferTimeoutSec = 1;
        fallbackMode = 1;

        lastStreamKey = null;
        isFirstFrameRendered = false;
        sourceFlags = 0;
        lastPosition = 0;
        stallCount = 0;
        totalBytes = 0;
        totalPlaySec = 0;
        lastUpdateTime = 0;
        isBuffering = false;
        isSeeking = false;
        decoderType = ILangPlayer.DecoderType.PLAYER_DECODER_HARDWARE;
        isTunnelEnabled = false;
        lastThroughput = 0.0f;
        pendingSampleTime = 0L;
        sampleCount = 0;
        isBandwidthPaused = false;
        isNewSource = true;
        prepareTime = 0L;
        context = c;
        plugin = null;
        new DecimalFormat("###.###");
        extraJson = new JSONObject();
        throughputHistory = new ArrayList();
        throughputFormat = new DecimalFormat("#.##");
        // With HALF_UP, a value that lies exactly halfway between two hundredths rounds away from
        // zero.
        throughputFormat.setRoundingMode(RoundingMode.HALF_UP);
        // The tracker's lock and context are set before reset is called on it.
        ThroughputTracker tracker = new ThroughputTracker();
        tracker.lock = new Object();
        tracker.context = context;
        tracker.reset();
        throughputTracker = tracker;
        sourcePath = "";
    }

    /**
     * Returns null unless the exception has a cause. The "st" array holds the outer exception's
     * class name and message, then one entry for each frame of the cause's stack trace, while
     * "msg" carries the cause's own message.
     */
    public static JSONObject buildErrorJson(Exception ex) throws JSONException {
        if(ex == null || ex.getCause() == null) return null;

        Throwable cause = ex.getCause();
        JSONArray msgs = new JSONArray();
        StackTraceElement[] stackTrace = cause.getStackTrace();

        String className = "ClassName:".concat(ex.getClass().getName());
        // A null outer message is written as the text "null".
        String msg = "Message: " + ex.getMessage();
        msgs.put(className);
        msgs.put(msg);

        for (int i = 0, length = stackTrace.length; i < length; i++) {
            StackTraceElement e = stackTrace[i];
            // A fixed locale keeps the %d formatting the same whatever the device locale is.
            String m = String.format(Locale.TAIWAN, "line: %d, method: %s, class: %s", e.getLineNumber(), e.getMethodName(), e.getClassName());
            msgs.put(m);
        }

        JSONObject error = new JSONObject();
        error.put("msg", cause.getMessage());
        error.put("st", msgs);
        return error;
    }

    /**
     * Tests substrings, not the scheme: "http", "rtmp" or ".flv" anywhere in the string marks it
     * as not local. Example: "/sdcard/a.mp4" is local and "/sdcard/a.flv" is not.
     */
    public static boolean isLocalPath(String url) {
        AppLogger.INSTANCE.info("Uri=%s", new Object[] { url });
        return !url.contains("http") && !url.contains("https") && !url.contains("rtmp") && !url.contains("rtmps") && !url.contains(".flv");
    }

    public static boolean isRtmpUrl(String url) {
        AppLogger.INSTANCE.info("Uri=%s", new Object[] { url });
        return (url.contains("rtmp") || url.contains("rtmps")) && !url.contains("https") && !url.contains("http");
    }

    @Override
    public final void onFrameDecoded(long timeUs, long releaseTime, TrackFormat format, MediaFormat mediaFormat) {
        // Converts the frame time from microseconds to milliseconds. Example: 2500000 becomes
        // 2500.
        long timeMs = timeUs / 1000;
        this.lastVideoTimeSec = timeMs;
        if (this.firstVideoTimeSec == -1) {
            this.firstVideoTimeSec = timeMs;
        }
    }

    /**
     * Before a new FLV sample is appended, asks the tracker to add gap samples starting from the
     * last sample's time. When the history is empty, it uses the pending positive sample time
     * instead. Any positive count the tracker returns is added to sampleCount.
     */
    public final void updateLatencyFromHistory() {
        if (!this.throughputHistory.isEmpty() || this.sampleCount > 0) {
            ThroughputTracker throughputTracker = this.throughputTracker;
            long sampleTime = this.pendingSampleTime;

            int delayNeeded = 0;
            if (throughputHistory.isEmpty()) {
                if (sampleTime > 0) {
                    delayNeeded = throughputTracker.appendGapSamples(throughputHistory, sampleTime);
                }
            } else {
                // The sample that fromEnd returns from the tail of the history supplies the
                // starting time of the gap.
                ThroughputSample latest = (ThroughputSample) StdUtils.fromEnd(throughputHistory, 1);
                if (latest != null) {
                    delayNeeded = throughputTracker.appendGapSamples(throughputHistory, latest.time);
                }
            }

            // The pending time is used once and then cleared, whichever branch ran.
            this.pendingSampleTime = 0L;
            if (delayNeeded > 0) {
                this.sampleCount += delayNeeded;
            }
        }
    }

    /**
     * Does nothing before createPlayer. If the engine rejects an option with
     * IllegalStateException, the listener gets a group-7 wrong-thread error. The lock is released
     * in every case.
     */
    public final void setLatencyConfig(int maxNetworkLatency, int minCachedTime) {
        ReentrantLock r0 = this.lock;
        if (this.player != null) {

            try {
                r0.lock();
                this.player.setOption(PlayerOption.MAX_NETWORK_LATENCY, maxNetworkLatency);
                this.player.setOption(PlayerOption.MIN_CACHED_TIME, minCachedTime);
            } catch (IllegalStateException e) {
                try {

                    AppLogger.INSTANCE.error(e.toString(), new Object[0]);

                    // The error JSON carries the resolved source address and, for local sources,
                    // the extra source details in "mp4g".
                    JSONObject error = new JSONObject();
                    error.put("e_g", 7);
                    error.put("e_n", ILangPlayer.ErrorType.PLAYER_ERROR_WRONG_THREAD.getValue());
                    error.put("addr", sourceAddress);
                    if (isLocalSource) {
                        error.put("mp4g", extraJson);
                    }

                    if(hasListener()) {
                        ((PlayerCallback) listenerRef.get()).onError(this, error);
                    }
                } catch (JSONException je) {

                    AppLogger.INSTANCE.error(je.toString(), new Object[0]);
                }
            } finally {
                r0.unlock();
            }
        }
    }

    /**
     * Sends an error JSON with group, code and the exception text. The listener reference is read
     * without a check, so a callback must be set before this is called.
     */
    public final void reportError(int group, int code, String str) {
        try {
            JSONObject temp = new JSONObject();
            new JSONObject();
            temp.put("e_g", group);
            temp.put("e_n", code);
            temp.put("exc", str);

            if (isLocalSource) {
                temp.put("mp4g", extraJson);
            }

            ((PlayerCallback) listenerRef.get()).onError(this, temp);
        } catch (JSONException e) {
            AppLogger.INSTANCE.info("[SDK] onErrorExceptionWriteJson occurs exception.", new Object[0]);
        }
    }

    /**
     * Only for FLV: stores bytes divided by 1024 as throughput. Example: 51200 bytes gives 50.0.
     * playbackInfo must already exist.
     */
    public final void setFlvThroughput(long bytes) {
        ReentrantLock r0 = this.lock;
        if (this.playbackInfo.streamType == ILangPlayer.StreamType.STREAM_FLV) {

            try {
                r0.lock();
                this.playbackInfo.throughput = (((float) bytes) / 1024.0f);
            } finally {
                r0.unlock();
            }
        }
    }

    /**
     * The renderer is built with the current player, so createPlayer should run first. The
     * renderer's errors come back through onRenderError.
     */
    public final void bindGlSurface(GLSurfaceView glSurfaceView) {
        // setEGLContextClientVersion must be called before setRenderer. The context is requested
        // as OpenGL ES 2.0 and kept while the view is paused.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setPreserveEGLContextOnPause(true);
        PlayerSurfaceRenderer playerSurfaceRenderer = new PlayerSurfaceRenderer(this.context, this.mainHandler, this.player, this);
        playerSurfaceRenderer.surfaceView = glSurfaceView;
        this.glRenderer = playerSurfaceRenderer;
        playerSurfaceRenderer.setErrorListener(this);
        // Called after glRenderer is set, because updateStreamingType does nothing while it is
        // null.
        updateStreamingType();
        glSurfaceView.setRenderer(this.glRenderer);
        // setRenderMode is valid only after setRenderer; mode 0 draws a frame only when a render
        // is requested, not continuously.
        glSurfaceView.setRenderMode(0);
    }

    /**
     * Sends one QoE event with "ab" holding each non-null sample's throughput, "sj" the tracker's
     * penalty count and "ffet" null. Afterwards it removes the reported part of the history and
     * resets the tracker. Without a listener, nothing is sent or cleared.
     */
    public final void reportQoeEvent(ArrayList vector) {
        ArrayList samples = this.throughputHistory;
        // The penalty count is read before the finally block resets the tracker.
        long penalties = this.throughputTracker.penaltyCount;

        if (hasListener()) {
            JSONObject event = new JSONObject();

            try {
                event.put("event", ILangPlayer.EventType.PLAYER_EVENT_QOE_MESSAGE.getValue());
                JSONArray abArray = new JSONArray();

                for (int i = 0; i < vector.size(); ++i) {
                    ThroughputSample sample = (ThroughputSample) vector.get(i);
                    if (sample != null) {
                        try {
                            // Formats and parses back to get two decimals. If the default locale
                            // uses a decimal separator other than a dot, parsing fails and the raw
                            // value is stored.
                            abArray.put(Float.valueOf(throughputFormat.format(sample.throughput)));
                        } catch (NumberFormatException e) {
                            abArray.put(sample.throughput);
                            e.printStackTrace();
                        }
                    }
                }

                event.put("ffet", JSONObject.NULL);
                event.put("ab", abArray);
                event.put("sj", penalties);
                ((PlayerCallback) this.listenerRef.get()).onEvent(this, event);
            } catch (JSONException e) {
                AppLogger.INSTANCE.error("error occur=%s", new Object[]{e.getMessage()});
            } finally {
                // drop the reported samples and start a new window
                if (samples.size() > 200) {
                    // Removes the first 200 entries in place. Example: with 230 entries, 30 remain
                    // for the next batch.
                    samples.subList(0, 200).clear();
                } else {
                    samples.clear();
                }
                throughputTracker.reset();
            }
        }
    }

    /**
     * The second argument is the number of bytes received since the previous call. When called off
     * the main thread, it reposts itself to the main handler with the same arguments and returns,
     * so its body runs on the main looper.
     */
    public final void checkPlaybackProgress(int width, long totalHeight, long bytesReceived) {
        ReentrantLock r15 = this.lock;
        if (this.hasListener() && this.player != null) {
            long curTime = System.currentTimeMillis();

            if (Looper.myLooper() != Looper.getMainLooper()) {
                this.mainHandler.post(new DeferredCall(this, width, totalHeight, bytesReceived, 3));
                return;
            }

            r15.lock();
            try {
                // Bytes are added before the one-second check, so bytes from skipped calls still
                // count toward the next update.
                this.totalBytes += totalHeight;

                // The first call after prepareAsync only records the time; updates begin with the
                // next call.
                if (this.lastProgressTime != 0) {
                    long elapsed = curTime - this.lastProgressTime;
                    float timeDelta = elapsed / 1000.0f;

                    // Returns without moving lastProgressTime, so the next accepted interval
                    // covers the whole span since the last update.
                    if (timeDelta < 1.0f) {
                        return;
                    }

                    // The rate is computed from the bytes gathered since the last update, over the
                    // whole elapsed time. Example: 128000 bytes over 2 s gives 128000*8/1024/2 = 500.
                    this.playbackInfo.throughput = this.totalBytes * 8.0f / 1024.0f / timeDelta;

                    if (this.playbackInfo.streamType == ILangPlayer.StreamType.STREAM_HLS) {
                        // HLS adds the elapsed seconds as milliseconds, as the other types do.
                        this.totalPlaySec = (long) (this.totalPlaySec + timeDelta * 1000.0f);
                    } else {
                        this.totalPlaySec += elapsed;
                    }

                    // updateStats computes the bitrate from these counters and then clears them.
                    this.updateStats();
                    ((PlayerCallback) this.listenerRef.get()).onEvent(this, ILangPlayer.EventType.PLAYER_EVENT_PLAYBACK_INFO_UPDATE, this.playbackInfo);
                }

                this.lastProgressTime = curTime;

                // Checks for a stuck codec using the rendered-frame count kept by the video
                // renderer.
                CodecStuckDetector codecStuckDetector = this.codecStuckDetector;

                if (codecStuckDetector != null) {
                    TrackedVideoRenderer codecStuck = (TrackedVideoRenderer) codecStuckDetector.videoRenderer;

                    // the codec counts as stuck when no new frame was rendered since the last check
                    boolean sameFrameCount;
                    int renderedFrames;
                    if (codecStuck != null && codecStuck.counting && (renderedFrames = codecStuck.counters.renderedFrames) > 0) {
                        sameFrameCount = codecStuck.lastRenderedFrames == renderedFrames;
                        codecStuck.lastRenderedFrames = renderedFrames;
                    } else {
                        sameFrameCount = false;
                    }

                    boolean isCodecStuck = true;
                    // Stuck only when no new frame was rendered and the engine reports at least
                    // 50000 ms buffered, that is, data is waiting but nothing is shown.
                    if (!sameFrameCount || this.player.getBufferedDuration() < 50000L) {
                        isCodecStuck = false;
                    }

                    AppLogger.INSTANCE.info("isCodecStuck=%s", new Object[]{isCodecStuck});

                    // Reported as a codec error carrying the current playbackInfo.
                    if (isCodecStuck && this.hasListener()) {
                        ((PlayerCallback) this.listenerRef.get()).onError(this, ILangPlayer.ErrorType.PLAYER_ERROR_CODEC, this.playbackInfo);
                    }
                }
            } finally {
                r15.unlock();
            }
        }
    }

    /**
     * Builds an HTTP client with a SourceEventHook tied to this player in its interceptor chain
     * and wraps it in an HttpStreamFactory named after the app package. Reads playbackInfo, so
     * setDataSource must have created it.
     */
    public final StateHolderBase createDataSourceFactory() {
        ClientConfig config = new ClientConfig();
        SourceEventHook hook = new SourceEventHook(this);
        config.interceptors.add(hook);
        ClientHolder client = new ClientHolder(config);

        // The last factory argument is 1 for FLV and 0 for any other type.
        if (playbackInfo.streamType == ILangPlayer.StreamType.STREAM_FLV) {
            return new HttpStreamFactory(client, this.context.getPackageName(), 1);
        }
        return new HttpStreamFactory(client, this.context.getPackageName(), 0);
    }

    /**
     * Works as a toggle: one call starts timing and the next reports the seconds since then and
     * clears the start. setDataSource calls it for each source. Example: two calls 4.5 s apart
     * report 4.5.
     */
    public final void updateViewerAbandonment() {
        if (this.lastResetTime == 0L) {
            this.lastResetTime = System.currentTimeMillis();
        } else {
            float diff = (float) (System.currentTimeMillis() - lastResetTime) / 1000.0F;
            if (this.hasListener()) {
                ((PlayerCallback) this.listenerRef.get()).onEvent(this, ILangPlayer.EventType.PLAYER_EVENT_VIEWER_ABANDONMENT, diff);
            }

            this.lastResetTime = 0L;
        }
    }

    public final boolean hasListener() {
        Reference ref = this.listenerRef;
        return ref != null && ref.get() != null;
    }

    /**
     * Builds and configures a new engine. Each call starts another bandwidth HandlerThread and
     * replaces the meter, codec detector and stats collector fields. The low-latency options at
     * the end depend on playbackInfo.streamType.
     */
    public final ChannelState createPlayer() {
        ProviderConfig config = new ProviderConfig();

        dataSourceFactory = new SystemStateProvider(context, config);

        LangPlayerEventLogger meter = new LangPlayerEventLogger(dataSourceFactory);
        // Clears the meter's measurement window so a new engine starts with no stale bytes.
        meter.windowStartMillis = 0L;
        meter.windowBytes = 0L;
        meter.windowLoadTimeUs = 0L;
        bandwidthMeter = meter;
        meter.player = this;

        // Thread.setPriority(1) is the lowest Java priority. The thread must be started before
        // getLooper can return its looper.
        bandwidthThread = new HandlerThread("BandwidthMeasureThread");
        bandwidthThread.setPriority(1);
        bandwidthThread.start();
        bandwidthHandler = new Handler(bandwidthThread.getLooper());

        LayoutAnimationSpec spec = new LayoutAnimationSpec(context, 29);
        MetricsManager mm = new MetricsManager((Context) spec.first, (HashMap) spec.second);

        Handler handler = this.bandwidthHandler;
        LangPlayerEventLogger listener = bandwidthMeter;

        // getClass on each value throws at once if it is null.
        handler.getClass();
        listener.getClass();
        BundleWrapper2 wrapper = mm.eventDispatcher;
        wrapper.getClass();
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) wrapper.listeners;
        // Removes any earlier entry for the same meter so it is registered once. Removing while
        // looping is allowed because CopyOnWriteArrayList iterates over a snapshot.
        for (Object item : list) {
            HandlerListener entry = (HandlerListener) item;
            if (entry.listener == listener) {
                list.remove(entry);
            }
        }

        HandlerListener bandwidthEntry = new HandlerListener(handler, listener);
        list.add(bandwidthEntry);

        CodecStuckDetector detector = new CodecStuckDetector();
        detector.context = this.context;
        detector.decoderConfig = new DecoderConfig();
        Object defaultSelector = ContentFetcher.DEFAULT;
        detector.selector = defaultSelector;
        detector.decoderFallback = true;
        this.codecStuckDetector = detector;
        DecoderConfig provider = (DecoderConfig) detector.decoderConfig;
        // Decoder mode 1 on API 23 and above, mode 2 below.
        if (Platform.sdkLevel >= 23) {
            provider.mode = 1;
        } else {
            provider.mode = 2;
        }

        // LANG_PLAY mode uses LangCodecSelector; other modes keep the default selector.
        detector.selector = (this.playerMode == ILangPlayer.PlayerMode.LANG_PLAY)
                ? LangCodecSelector.INSTANCE
                : defaultSelector;

        int playbackBufferMs = this.bufferForPlaybackMs;
        int rebufferBufferMs = this.bufferForPlaybackAfterRebufferMs;

        // These checks pass 50000 as both the minimum and the maximum buffer, so each of the two
        // buffer fields must lie between 0 and 50000. A larger value fails here, before the engine
        // exists.
        LoadController.assertAtLeast(playbackBufferMs, 0, "bufferForPlaybackMs", "0");
        LoadController.assertAtLeast(rebufferBufferMs, 0, "bufferForPlaybackAfterRebufferMs", "0");
        LoadController.assertAtLeast(50000, playbackBufferMs, "minBufferMs", "bufferForPlaybackMs");
        LoadController.assertAtLeast(50000, rebufferBufferMs, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        LoadController.assertAtLeast(50000, 50000, "maxBufferMs", "minBufferMs");
        LoadController.assertAtLeast(0, 0, "backBufferDurationMs", "0");

        Header header = new Header();

        LoadController loadControl = new LoadController(header, playbackBufferMs, rebufferBufferMs, true, true);

        Context ctx = this.context;

        PlayerBuilder builder = new PlayerBuilder(ctx, this.codecStuckDetector);

        // Every builder step checks that the builder was not built yet; the last check marks it
        // built, so the builder is used once.
        AppUtils.checkState(!builder.built);
        builder.bandwidthMeterSupplier = new ProviderSupplier(3, mm);

        SystemStateProvider factory = this.dataSourceFactory;

        AppUtils.checkState(!builder.built);
        builder.mediaSourceFactorySupplier = new ProviderSupplier(5, factory);

        AppUtils.checkState(!builder.built);
        builder.loadControlSupplier = new ProviderSupplier(1, loadControl);

        AppUtils.checkState(!builder.built);
        builder.built = true;

        ChannelState newPlayer = new ChannelState(builder);

        // Ordinal 0 maps to software and 1 to hardware decoding; any other ordinal sends neither
        // setting.
        DecodeMode decodeMode = null;
        int ordinal = this.decoderType.ordinal();
        if (ordinal == 0) {
            decodeMode = DecodeMode.SOFTWARE_DECODE;
        } else if (ordinal == 1) {
            decodeMode = DecodeMode.HARDWARE_DECODE;
        }

        if (decodeMode != null) {
            boolean tunnelEnabled = this.isTunnelEnabled;
            // The same decode mode (key 10001) and tunnel flag (key 10002) go to both targets, 2
            // and 1.
            newPlayer.sendMessage(2, decodeMode, 10001);
            newPlayer.sendMessage(2, tunnelEnabled, 10002);
            newPlayer.sendMessage(1, decodeMode, 10001);
            newPlayer.sendMessage(1, tunnelEnabled, 10002);
        }

        LangPlayerEventLogger meterListener = this.bandwidthMeter;
        // The bandwidth meter and the stats collector listen to analytics events, and
        // PlayerEventListener listens to the core state.
        Dispatcher dispatcher = newPlayer.analyticsCollector;
        dispatcher.listenerSet.add(meterListener);

        PlaybackStatsCollector statsCollector = new PlaybackStatsCollector(this);
        this.statsCollector = statsCollector;
        dispatcher.listenerSet.add(statsCollector);

        PlayerEventListener eventListener = new PlayerEventListener(this);
        newPlayer.core.listeners.add(eventListener);

        // Checks the calling thread before audio state is changed.
        newPlayer.verifyThread();

        // Only when the engine's audio settings differ from the defaults are they replaced, sent
        // under key 3, the volume stream type updated and event 1016 sent to every analytics and
        // audio listener. Focus is then refreshed either way.
        if (!newPlayer.released) {
            AudioSettings current = newPlayer.audioSettings;
            AudioSettings defaults = AudioSettings.DEFAULT;
            if (!Platform.areEqual(current, defaults)) {
                newPlayer.audioSettings = defaults;
                newPlayer.sendMessage(1, defaults, 3);
                int streamType = Platform.streamTypeForUsage(1);
                VolumeController volume = newPlayer.volumeController;
                if (volume.streamType != streamType) {
                    volume.streamType = streamType;
                    volume.updateVolume();
                    ((Engine) volume.listener).onStreamTypeChanged();
                }

                Message2 message = dispatcher.createEventTime();
                dispatcher.sendEvent(message, 1016, new AttributesEvent(message));

                for (Dispatcher other : (CopyOnWriteArraySet<Dispatcher>) newPlayer.audioListeners) {
                    Message2 otherMessage = other.createEventTime();
                    other.sendEvent(otherMessage, 1016, new AttributesEvent(otherMessage));
                }
            }

            FocusController focus = newPlayer.focusController;
            focus.setAudioSettings(defaults);
            boolean playWhenReady = newPlayer.getPlayWhenReady();
            int command = focus.update(newPlayer.getPlaybackState(), playWhenReady);
            // The second argument is 1 when play-when-ready is off or focus returned command 1,
            // and 2 otherwise.
            newPlayer.updatePlayWhenReady(command, !playWhenReady || command == 1 ? 1 : 2, playWhenReady);
        }

        // Sets handling of noisy audio output on the engine and records the flag on the player
        // object as well.
        newPlayer.setHandleNoisy(true);
        newPlayer.handleNoisy = true;

        // With low latency off, no latency or cache options are set.
        if (!isLowLatencyEnabled) {
            return newPlayer;
        }

        ILangPlayer.StreamType streamType = this.playbackInfo.streamType;

        PlayerOption minCachedOption;
        int minCachedMs;
        // HLS and FLV each get their own maximum latency and minimum cache; other types return
        // with none. Example: FLV with defaults sends 6000 and 3000.
        if (streamType == ILangPlayer.StreamType.STREAM_HLS) {
            newPlayer.setOption(PlayerOption.MAX_NETWORK_LATENCY, this.hlsMaxLatencyMs);
            minCachedOption = PlayerOption.MIN_CACHED_TIME;
            minCachedMs = this.hlsMinCachedMs;
        } else if (streamType == ILangPlayer.StreamType.STREAM_FLV) {
            newPlayer.setOption(PlayerOption.MAX_NETWORK_LATENCY, this.flvMaxLatencyMs);
            minCachedOption = PlayerOption.MIN_CACHED_TIME;
            minCachedMs = this.flvMinCachedMs;
        } else {
            return newPlayer;
        }

        newPlayer.setOption(minCachedOption, minCachedMs);
        return newPlayer;
    }

    /**
     * Reports renderer failures as group 2 with an empty "info" object. If building or sending the
     * JSON fails, it falls back to reportError with the same group and code.
     */
    @Override
    public final void onRenderError(Exception e) {
        if (hasListener()) {

            try {

                JSONObject error = new JSONObject();
                JSONObject exception = new JSONObject();
                error.put("e_g", 2);
                error.put("e_n", ILangPlayer.ErrorType.PLAYER_ERROR_RENDERER.getValue());
                error.put("info", exception);
                error.put("addr", sourceAddress);
                if (isLocalSource) {
                    error.put("mp4g", extraJson);
                }

                AppLogger.INSTANCE.error(e.toString(), new Object[0]);

                ((PlayerCallback) listenerRef.get()).onError(this, error);
            } catch (Exception ex) {
                reportError(2, ILangPlayer.ErrorType.PLAYER_ERROR_RENDERER.getValue(), ex.getMessage());
            }
        }
    }

    /**
     * Resets per-source state and builds the engine source for src without touching the engine;
     * prepareAsync installs it. inferContentType type 2 becomes HLS, type 4 is split by substring
     * into MP4, RTMP/RTMPS or FLV, and any other type fails before mediaSource is replaced.
     */
    public final void setDataSource(String src) {
        Object[] args = new Object[]{src};
        AppLogger.INSTANCE.debug("[TestFirstFrameRender: path: %s]", args);
        if (src.contains("http") && src.length() > 10) {
            HostResolveTask resolveTask = new HostResolveTask(this, src, 0);
            (new Thread(resolveTask)).start();
        } else {
            this.sourceAddress = "0.0.0.0";
        }

        this.sourcePath = src;
        this.isFirstFrameRendered = false;
        this.isLocalSource = false;
        // The stream key is the seven characters that end one character before the last ".flv" or
        // "/playlist.m3u8". Example: "/live/ab12345678.flv" gives "1234567". With fewer than eight
        // characters in front, the key is null.
        String ext = ".flv";
        if (!src.contains(ext)) {
            if (src.contains(".m3u8")) {
                ext = "/playlist.m3u8";
            } else {
                ext = null;
            }
        }

        if (ext != null) {
            isStreamUrl = true;
            int beginIndex = src.lastIndexOf(ext) - 8;
            int endIndex = src.lastIndexOf(ext) - 1;
            String newStreamKey = (beginIndex < 0 || endIndex >= src.length()) ? null : src.substring(beginIndex, endIndex);

            String prevKey = this.lastStreamKey;
            // A match marks the same stream. Otherwise the new key, null included, replaces the
            // stored one.
            if (prevKey != null && newStreamKey != null && prevKey.contentEquals(newStreamKey)) {
                this.isSameStream = true;
            } else {
                this.isSameStream = false;
                this.lastStreamKey = newStreamKey;
            }
        } else {
            isStreamUrl = false;
            isSameStream = false;
            // A source with neither extension and no "http" is treated as a local file.
            if (!src.contains("http")) {
                isLocalSource = true;
            }
        }

        // Closes or opens the abandonment interval and stops the stats timer before the counters
        // are reset.
        updateViewerAbandonment();
        cancelStatsTimer();

        lastPosition = 0L;
        stallCount = 0;
        totalBytes = 0L;
        totalPlaySec = 0L;
        isNewSource = true;

        // A fresh info object, so no figures carry over from the previous source.
        playbackInfo = new LangPlaybackInfo();

        Uri mediaUri = Uri.parse(src);
        int type = Platform.inferContentType(mediaUri);

        FragmentNavigator navigator = new FragmentNavigator(0);
        ClippingBuilder mediaItemBuilder = new ClippingBuilder();

        SeqIterator emptySubtitles = ImmutableSeq.EMPTY_ITERATOR;
        ArraySeq emptyDrm = ArraySeq.EMPTY;
        List emptyTracks = Collections.EMPTY_LIST;

        LocalConfig mediaItemM;
        if (mediaUri != null) {
            mediaItemM = new LocalConfig(mediaUri, null, emptyTracks, emptyDrm);
        } else {
            mediaItemM = null;
        }

        Object emptyImpl = MediaEntry.EMPTY;
        ClippingInfo mediaItem = new ClippingInfo(mediaItemBuilder);
        LiveConfig positionInfo = new LiveConfig(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        EntryMetadata metadata = EntryMetadata.EMPTY;

        MediaEntry t = new MediaEntry("", mediaItem, mediaItemM, positionInfo, metadata);
        ClippingBase clipping = mediaItem;

        StreamSource source;
        // Any type other than 2 or 4 is rejected through Checks.fail.
        if (type != 2) {
            if (type != 4) {
                Checks.fail(StdUtils.withPrefix(type, "Unsupported type: "));
                return;
            }

            SourceFactory sourceFactory;
            // Sources that pass isLocalPath are MP4. They use LocalSourceFactory unless URLUtil
            // sees an http or https URL.
            if (mediaUri.toString() != null && isLocalPath(mediaUri.toString())) {
                playbackInfo.streamType = ILangPlayer.StreamType.STREAM_MP4;
                localFileFlag = 0;
                if (!URLUtil.isHttpUrl(mediaUri.toString()) && !URLUtil.isHttpsUrl(mediaUri.toString())) {
                    sourceFactory = new LocalSourceFactory(this.context, 0);
                } else {
                    HttpSourceFactory para = new HttpSourceFactory(5);
                    sourceFactory = para;
                    para.enabled = true;
                }
            } else if (mediaUri.toString() != null && isRtmpUrl(mediaUri.toString())) {
                // RTMPS is tested first because "RTMPS" also contains "RTMP".
                if (mediaUri.toString().toUpperCase().contains("RTMPS")) {
                    playbackInfo.streamType = ILangPlayer.StreamType.STREAM_RTMPS;
                } else if (mediaUri.toString().toUpperCase().contains("RTMP")) {
                    playbackInfo.streamType = ILangPlayer.StreamType.STREAM_RTMP;
                }
                sourceFactory = new RtmpSourceFactory(28);
            } else {
                // Every other type-4 URL is played as FLV, with low latency on and the HTTP
                // factory.
                isLowLatencyEnabled = true;
                playbackInfo.streamType = ILangPlayer.StreamType.STREAM_FLV;
                sourceFactory = createDataSourceFactory();
            }

            ExtractorDefaults positionHolder = new ExtractorDefaults();
            ExtractorsAdapter mediaSourceEventListener = new ExtractorsAdapter(0, positionHolder);
            LoaderProvider cp = LoaderFactory.DEFAULT_FACTORY;

            source = new ProgressiveSource(t, sourceFactory, mediaSourceEventListener, cp, navigator);
        } else {
            // HLS turns low latency off, so createPlayer sets no latency options for it.
            playbackInfo.streamType = ILangPlayer.StreamType.STREAM_HLS;
            isLowLatencyEnabled = false;

            StateHolderBase hlsSourceFactory = createDataSourceFactory();

            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(hlsSourceFactory);
            factory.g = navigator;

            // getClass throws at once if the entry has no local configuration.
            mediaItemM.getClass();
            List streamKeys = mediaItemM.streamKeys;
            List resolvedSubtitles;
            // Uses the entry's own stream keys if it has any, else the factory's; a non-empty list
            // wraps the playlist parser provider in a filter for those keys.
            if (streamKeys.isEmpty()) {
                resolvedSubtitles = factory.i;
            } else {
                resolvedSubtitles = streamKeys;
            }

            boolean flag = resolvedSubtitles.isEmpty();
            ParserProvider subtitleAdapter = factory.c;
            if (!flag) {
                subtitleAdapter = new FilteredParserProvider(11, subtitleAdapter, resolvedSubtitles);
            }

            // When only the factory supplies keys, the entry is rebuilt with copies of its
            // clipping and live settings and those keys, so it matches the filter used.
            if (streamKeys.isEmpty() && !resolvedSubtitles.isEmpty()) {
                ClippingBuilder updatedBuilder = new ClippingBuilder(0);
                updatedBuilder.start = clipping.start;
                updatedBuilder.end = clipping.end;
                updatedBuilder.relativeToLive = clipping.relativeToLive;
                updatedBuilder.relativeToDefault = clipping.relativeToDefault;
                updatedBuilder.startsAtKeyFrame = clipping.startsAtKeyFrame;

                Uri mediaUrlUpdated = mediaItemM.uri;
                ImmutableSeq renditionsUpdated = mediaItemM.subtitles;

                List updatedKeys = !resolvedSubtitles.isEmpty()
                        ? Collections.unmodifiableList(new ArrayList<>(resolvedSubtitles))
                        : emptyTracks;

                LocalConfig t2 = mediaUrlUpdated != null
                        ? new LocalConfig(mediaUrlUpdated, null, updatedKeys, renditionsUpdated)
                        : null;

                ClippingInfo mediaItemUpdated = new ClippingInfo(updatedBuilder);
                LiveConfig positionUpdated = new LiveConfig(positionInfo.targetOffsetMs, positionInfo.minOffsetMs, positionInfo.maxOffsetMs, positionInfo.minSpeed, positionInfo.maxSpeed);
                t = new MediaEntry("", mediaItemUpdated, t2, positionUpdated, metadata);
            }

            factory.f.getClass();

            FragmentNavigator fragmentNavigator = factory.g;
            factory.d.getClass();
            PlaylistWatcher playlistWatcher = new PlaylistWatcher(factory.a, fragmentNavigator, subtitleAdapter);

            long delaySettingChangeNumber = factory.j;
            int downsampleAddonEffect = factory.h;
            ChunkSourceProvider internalSourceTransmitter = factory.a;
            ExtractorProvider mp4Extractor = factory.b;
            LoaderComposer amrExtractor = factory.e;
            LoaderProvider drmSessionManagerList = LoaderFactory.DEFAULT_FACTORY;

            // Builds the HLS source from the factory's chunk, extractor and loader parts and the
            // playlist watcher.
            source = new HlsStreamSource(
                    t, internalSourceTransmitter, mp4Extractor, amrExtractor, drmSessionManagerList,
                    fragmentNavigator, playlistWatcher, delaySettingChangeNumber, downsampleAddonEffect
            );
        }

        // Stored for prepareAsync; updateStreamingType updates the GL renderer only if one is
        // bound.
        this.mediaSource = source;
        updateStreamingType();

        // The listener gets the stream type twice: as a typed event and as JSON with "event" and
        // "st".
        if (hasListener()) {
            ILangPlayer.EventType updateType = ILangPlayer.EventType.PLAYER_EVENT_UPDATE_STREAM_TYPE;
            ((PlayerCallback) listenerRef.get()).onEvent(this, updateType, playbackInfo.streamType.getValue());
            JSONObject event = new JSONObject();
            try {
                event.put("event", updateType.getValue());
                event.put("st", playbackInfo.streamType.getValue());
                ((PlayerCallback) listenerRef.get()).onEvent(this, event);
            } catch (JSONException e) {
                AppLogger.INSTANCE.error("error occur=%s", new Object[]{e.getMessage()});
            }
        }

        // Reset for each source. Local sources set flag 1 and record the path under "dsp", or
        // "FAIL" plus the error text in "el" if that fails.
        extraJson = new JSONObject();
        if (isLocalSource) {
            sourceFlags |= 1;

            try {
                extraJson.put("dsp", src);
            } catch (Exception e) {
                AppLogger.INSTANCE.error("[SDK] set date source path error", new Object[0]);

                try {
                    extraJson.put("dsp", "FAIL");
                    extraJson.put("el", e.getMessage());
                } catch (JSONException e1) {
                    AppLogger.INSTANCE.debug("[SDK] setDataSource write \"%s\" exception", new Object[]{"dsp"});
                }
            }
        }
    }

    /**
     * Reads the counters that checkPlaybackProgress adds up; updateStats calls it before clearing
     * them, so the result covers one update interval.
     */
    public final float computeBitrate() {
        if (this.totalBytes > 0L && this.totalPlaySec > 0L && this.playbackInfo != null) {
            // totalPlaySec holds milliseconds. For FLV this gives bits per second. Example: 125000
            // bytes over 1000 ms gives 1000000. For other types it gives bytes per second.
            return this.playbackInfo.streamType == ILangPlayer.StreamType.STREAM_FLV
                    ? (float)(this.totalBytes * 8L) / ((float)this.totalPlaySec / 1000.0F)
                    : (float)(this.totalBytes * 1000L) / (float)this.totalPlaySec;
        } else {
            return 0.0F;
        }
    }

    /**
     * Requires createPlayer first, otherwise it fails through Checks.failState. It resets the
     * meter and progress counters, swaps the playlist for mediaSource, refreshes focus, and
     * prepares the engine when it is idle. prepareTime records when this happened.
     */
    public final void prepareAsync() {
        if (player != null) {
            LangPlayerEventLogger meter = this.bandwidthMeter;
            if (meter != null) {
                meter.sampleStartTime = SystemClock.elapsedRealtime();
                meter.windowStartMillis = 0L;
                meter.windowBytes = 0L;
                meter.windowLoadTimeUs = 0L;
                meter.totalBytesLoaded = 0L;
                meter.totalLoadTime = 0L;
            }

            if (isLocalSource) {
                sourceFlags |= 8;
            }

            lastProgressTime = 0L;
            lastVideoTimeSec = 0L;
            // The -1 marker lets onFrameDecoded store the first frame time of the new session.
            firstVideoTimeSec = -1L;
            lastPosition = 0L;
            stallCount = 0;
            totalBytes = 0L;
            totalPlaySec = 0L;

            // replace the current playlist with the single media source
            ChannelState channel = this.player;
            StreamSource source = this.mediaSource;
            channel.verifyThread();
            PlayerCore core = channel.core;
            List sources = Collections.singletonList(source);
            core.currentIndex();
            core.currentPosition();
            core.pendingOperations++;
            ArrayList holders = core.holders;
            // Each shuffled index below the removed count is dropped and the others shift down by
            // it, keeping their order. Example: removing 2 holders from [2,0,3,1] leaves [0,1].
            // The new Random is seeded from the old one.
            if (!holders.isEmpty()) {
                int size = holders.size();
                for (int index = size - 1; index >= 0; index--) {
                    core.holders.remove(index);
                }
                ShuffleOrder shuffle = core.shuffleOrder;
                int[] shuffled = shuffle.shuffled;
                int[] remaining = new int[shuffled.length - size];
                int removed = 0;
                for (int pos = 0; pos < shuffled.length; pos++) {
                    int value = shuffled[pos];
                    if (value >= 0 && value < size) {
                        removed++;
                    } else {
                        int target = pos - removed;
                        if (value >= 0) {
                            value -= size;
                        }
                        remaining[target] = value;
                    }
                }
                core.shuffleOrder = new ShuffleOrder(remaining, new Random(shuffle.random.nextLong()));
            }

            // Each new source gets a holder plus a snapshot of its uid and timeline at the same
            // position in the core list.
            ArrayList newHolders = new ArrayList<>();
            for (int index = 0; index < sources.size(); index++) {
                SourceHolder holder = new SourceHolder((StreamSource) sources.get(index), core.useLazyPreparation);
                newHolders.add(holder);
                holders.add(index, new HolderSnapshot(holder.uid, holder.source.timeline));
            }

            // The shuffle order is extended by the number of holders added, and the masked
            // timeline is built from it.
            ShuffleOrder order = core.shuffleOrder = core.shuffleOrder.cloneAndInsert(newHolders.size());
            PlaylistTimeline timeline = new PlaylistTimeline(core.holders, order);
            if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
                throw new SeekPositionException();
            }
            int firstIndex = timeline.firstWindowIndex(false);
            PlaybackSnapshot masked = core.maskTimeline(core.snapshot, timeline, core.periodPositionFor(timeline, firstIndex, -9223372036854775807L));
            int state = masked.state;
            // Unless the masked state is 1, it becomes 2 when the first window index is a valid
            // window and 4 otherwise.
            if (firstIndex != -1 && state != 1) {
                if (!timeline.isEmpty() && firstIndex < timeline.windowCount) {
                    state = 2;
                } else {
                    state = 4;
                }
            }
            PlaybackSnapshot updated = masked.withState(state);
            InternalPlayer internal = core.internalPlayer;
            long startUs = Platform.msToUs(-9223372036854775807L);
            ShuffleOrder currentOrder = core.shuffleOrder;
            internal.pendingResetTime = 0L;
            // Message 17 carries the new holders, the shuffle order, the first window index and
            // the converted start position to the internal player.
            internal.messages.obtain(17, new SetSourcesCommand(newHolders, currentOrder, firstIndex, startUs)).sendToTarget();
            // The period counts as changed only when the old timeline was not empty and its period
            // uid differs.
            boolean periodChanged = !core.snapshot.periodId.uid.equals(updated.periodId.uid) && !core.snapshot.timeline.isEmpty();
            long positionUs = core.currentPositionUs(updated);
            core.updatePlaybackInfo(updated, 0, 1, false, periodChanged, 4, positionUs, -1);

            ChannelState preparedPlayer = this.player;
            preparedPlayer.verifyThread();
            boolean playWhenReady = preparedPlayer.getPlayWhenReady();
            // Focus is asked with state 2; command 1 or play-when-ready off gives 1 as the second
            // argument.
            int command = preparedPlayer.focusController.update(2, playWhenReady);
            preparedPlayer.updatePlayWhenReady(command, playWhenReady && command != 1 ? 2 : 1, playWhenReady);

            PlayerCore preparedCore = preparedPlayer.core;
            // idle player: start the stream detector and prepare
            if (preparedCore.snapshot.state == 1) {
                H264StreamDetector detector = H264StreamDetector.getInstance();
                Object detectorLock = H264StreamDetector.LOCK;
                // The log builders are created only once, but each idle prepare starts another
                // detector HandlerThread, all under the shared lock.
                synchronized (detectorLock) {
                    if (detector.primaryLog == null) {
                        detector.primaryLog = new StringBuilder("");
                    }
                    if (detector.secondaryLog == null) {
                        detector.secondaryLog = new StringBuilder("");
                    }
                    Thread thread = new HandlerThread("H264StreamDetector");
                    detector.thread = thread;
                    thread.start();
                    detector.running = true;
                    detector.handler = new Handler(((HandlerThread) detector.thread).getLooper());
                }

                H264StreamDetector ptsDetector = H264StreamDetector.getInstance();
                DetectorCallback listener = new DetectorCallback(preparedCore, 1);
                synchronized (detectorLock) {
                    ptsDetector.callback = listener;
                }

                // Clears any error and moves to state 4 for an empty timeline or 2 otherwise
                // before message 0 is sent.
                PlaybackSnapshot cleared = preparedCore.snapshot.withError(null);
                PlaybackSnapshot preparing = cleared.withState(cleared.timeline.isEmpty() ? 4 : 2);
                preparedCore.pendingOperations++;
                InternalPlayer preparedInternal = preparedCore.internalPlayer;
                preparedInternal.pendingResetTime = 0L;
                MessageHandler messages = preparedInternal.messages;
                MessageHolder holder = MessageHandler.newHolder();
                holder.message = messages.target.obtainMessage(0);
                holder.sendToTarget();
                preparedCore.updatePlaybackInfo(preparing, 1, 1, false, false, 5, -9223372036854775807L, -1);
            }

            prepareTime = System.currentTimeMillis();
        } else {
            Checks.failState("Player doesn't created yet...");
        }
    }

    /**
     * Can be called repeatedly. The task and timer are cancelled and nulled, because a cancelled
     * java.util.Timer cannot schedule again and a new one is needed.
     */
    public final void cancelStatsTimer() {
        this.isStatsTimerRunning = false;
        TimerTask task = this.statsTask;
        if (task != null) {
            task.cancel();
            this.statsTask = null;
        }

        Timer timer = this.statsTimer;
        if (timer != null) {
            timer.cancel();
            this.statsTimer = null;
        }
    }

    /**
     * Classifies sourcePath the same way setDataSource does and tells the GL renderer. Does
     * nothing without a path or a renderer.
     */
    public final void updateStreamingType() {
        if (!TextUtils.isEmpty(this.sourcePath) && this.glRenderer != null) {
            Uri uri = Uri.parse(this.sourcePath);
            int type = Platform.inferContentType(uri);
            switch(type) {
                case 2:
                    this.glRenderer.setStreamingType(ILangPlayer.StreamType.STREAM_HLS);
                    break;
                default:
                    Checks.fail(StdUtils.withPrefix(type, "Unsupported type: "));
                    break;
                case 4:
                    if (uri.toString() != null && isLocalPath(uri.toString())) {
                        this.glRenderer.setStreamingType(ILangPlayer.StreamType.STREAM_MP4);
                    } else if (uri.toString() != null && isRtmpUrl(uri.toString())) {
                        if (uri.toString().toUpperCase().contains("RTMPS")) {
                            this.glRenderer.setStreamingType(ILangPlayer.StreamType.STREAM_RTMPS);
                        } else if (uri.toString().toUpperCase().contains("RTMP")) {
                            this.glRenderer.setStreamingType(ILangPlayer.StreamType.STREAM_RTMP);
                        }
                    } else {
                        this.glRenderer.setStreamingType(ILangPlayer.StreamType.STREAM_FLV);
                    }
            }
        }
    }

    /**
     * Fills playbackInfo under the lock with speed, frame rates, A/V delay, frame and decoder
     * counts, mean bandwidth and buffered seconds. For FLV it also adds a throughput sample. It
     * then clears the byte and time counters.
     */
    public final void updateStats() {
        ReentrantLock r = this.lock;
        ArrayList v = this.throughputHistory;

        try {
            r.lock();
            if (this.player == null) {
                return;
            }

            PlaybackSpeed speed = this.player.getPlaybackSpeed();

            LangPlaybackInfo playbackInfo = this.playbackInfo;
            playbackInfo.playbackRate = speed.speed;
            if (this.codecStuckDetector != null) {
                TrackedVideoRenderer renderer = (TrackedVideoRenderer) this.codecStuckDetector.videoRenderer;
                this.playbackInfo.sourceVideoFps = renderer != null ? renderer.sourceFps : 0.0F;
                float outputFps = 0.0F;
                if (renderer != null && renderer.counting) {
                    if (renderer.outputStartTime > 0L) {
                        long elapsed = System.currentTimeMillis() - renderer.outputStartTime;
                        // Output fps counts frames rendered since outputStartFrames over the
                        // elapsed seconds. Example: 150 frames in 5000 ms gives 30.
                        renderer.outputFps = (float)(renderer.counters.renderedFrames - renderer.outputStartFrames) / ((float)elapsed / 1000.0F);
                    }

                    outputFps = renderer.outputFps;
                }

                this.playbackInfo.videoOutputFps = outputFps;
                playbackInfo = this.playbackInfo;
                renderer = (TrackedVideoRenderer) this.codecStuckDetector.videoRenderer;
                float decodingFps = 0.0F;
                if (renderer != null) {
                    if (renderer.decodeStartTime > 0L) {
                        long elapsed = System.currentTimeMillis() - renderer.decodeStartTime;
                        // Decode fps is computed the same way from the decoded-frame count since
                        // decodeStartTime.
                        renderer.decodeFps = renderer.decodedFrames / ((float)elapsed / 1000.0F);
                    }

                    decodingFps = renderer.decodeFps;
                }

                playbackInfo.videoDecodingFps = decodingFps;
                TrackFormat renderInfo = this.player.videoFormat;
                if (renderInfo != null) {
                    LangPlaybackInfo info = this.playbackInfo;
                    // Delay is the format's delay frames times the time per decoded frame.
                    // Example: 3 frames at 30 fps gives 0.1 s.
                    float timeGap = 1.0F / info.videoDecodingFps;
                    info.avDelay = renderInfo.delayFrames * timeGap;
                }

                playbackInfo = this.playbackInfo;
                TrackedVideoRenderer counted = (TrackedVideoRenderer) this.codecStuckDetector.videoRenderer;
                // All three counts are zero unless the renderer is counting.
                playbackInfo.displayedFrames = counted != null && counted.counting ? counted.counters.renderedFrames : 0;
                playbackInfo.decoderInitCount = counted != null && counted.counting ? counted.counters.decoderInits : 0;
                playbackInfo.decoderReleaseCount = counted != null && counted.counting ? counted.counters.decoderReleases : 0;
            }

            if (playbackInfo.streamType == ILangPlayer.StreamType.STREAM_FLV) {
                // Divides the bitrate by 1024 twice. Example: 1048576 bits per second gives 1.0.
                playbackInfo.meanBandwidth = this.computeBitrate() / 1024.0F / 1024.0F;
                float throughputKb = this.computeBitrate() / 1024.0F;
                if (!this.isBandwidthPaused) {
                    // The first FLV value only sets the baseline; sampling starts with the next
                    // update.
                    if (this.lastThroughput == 0.0F) {
                        this.lastThroughput = throughputKb;
                    } else {
                        ++this.sampleCount;
                        long now = System.currentTimeMillis();
                        if (this.throughputTracker != null) {
                            // A value equal to the previous one while no network is connected
                            // counts as a penalty and is recorded as zero.
                            if (throughputKb == this.lastThroughput) {
                                Context context = this.context;
                                boolean connected = false;
                                if (context != null) {
                                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                                    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                                    if (activeNetwork != null) {
                                        connected = activeNetwork.isConnected();
                                    }
                                }

                                if (!connected) {
                                    ++this.throughputTracker.penaltyCount;
                                    throughputKb = 0.0F;
                                }
                            }

                            // Gap samples are added before the new sample so that the history
                            // stays in time order.
                            this.updateLatencyFromHistory();
                            v.add(new ThroughputSample(now, throughputKb));
                            // A batch is sent every 200th sample or once 200 are held; at most the
                            // first 200 are copied, and reportQoeEvent then removes them.
                            if (this.sampleCount % 200 == 0 || v.size() >= 200) {
                                ArrayList batch;
                                if (v.size() > 200) {
                                    batch = new ArrayList(v.subList(0, 200));
                                } else {
                                    batch = new ArrayList(v);
                                }

                                this.reportQoeEvent(batch);
                            }

                            this.lastThroughput = throughputKb;
                            // Only a positive sample can become the pending time for the next gap
                            // fill.
                            if (throughputKb > 0.0F) {
                                this.pendingSampleTime = now;
                            }
                        }
                    }
                }

                // Calls getClass on each session entry, which throws at once for a null entry.
                HashMap sessions = this.statsCollector.sessionStats;
                for (String key : (Set<String>) sessions.keySet()) {
                    ((SessionStats) sessions.get(key)).getClass();
                }
            } else {
                playbackInfo.meanBandwidth = this.computeBitrate() / 1024.0F / 1024.0F;
            }

            // Cleared so the next interval starts from zero bytes and zero milliseconds.
            this.totalBytes = 0L;
            this.totalPlaySec = 0L;
            this.playbackInfo.totalBufferedDuration = (float) this.player.getBufferedDuration() / 1000.0F;
        } finally {
            r.unlock();
        }
    }

    /**
     * Builds a stats snapshot for the current session and copies its rebuffer counters into
     * playbackInfo. The counters are then reset, so each call covers the rebuffers since the
     * previous call. Returns without change when there is no session.
     */
    public final void reportRebufferStats() {
        PlaybackStats stats;

        PlaybackStatsCollector rebufferStatsListener = this.statsCollector;
        HashMap rebufferStatsMap = rebufferStatsListener.sessionStats;
        SessionTracker rebufferStatsKeyResolver = rebufferStatsListener.sessionTracker;
        String sessionKey;
        // The session id is read under the tracker's own lock.
        synchronized(rebufferStatsKeyResolver) {
            sessionKey = rebufferStatsKeyResolver.currentSessionId;
        }

        SessionStats rebufferSession = (SessionStats) rebufferStatsMap.get(sessionKey);
        if (rebufferSession == null) {
            stats = null;
        } else {
            long realTime = SystemClock.elapsedRealtime();
            // Copies the 16 state durations and adds the time spent in the current state so far,
            // without changing the session's own array.
            long[] updatedTimes = Arrays.copyOf(rebufferSession.stateDurations, 16);
            long elapsedSinceLastState = Math.max(0L, realTime - rebufferSession.stateStartTime);
            updatedTimes[rebufferSession.currentState] = updatedTimes[rebufferSession.currentState] + elapsedSinceLastState;
            rebufferSession.updateVideoTracking(realTime);
            rebufferSession.updateAudioTracking(realTime);
            rebufferSession.updateBandwidthTracking(realTime);
            ArrayList updatedStateBuffer = new ArrayList(rebufferSession.stateHistory);

            // In state 3, a snapshot for the current moment is appended to the copied history.
            if (rebufferSession.currentState == 3) {
                updatedStateBuffer.add(rebufferSession.snapshotState(realTime));
            }

            // The join time comes from state 2's duration only when the session became ready and
            // its join time is valid.
            boolean noJoinTime = rebufferSession.joinTimeInvalid || !rebufferSession.hasBeenReady;
            long joinTime = noJoinTime ? -9223372036854775807L : updatedTimes[2];
            boolean hasPlayed = updatedTimes[1] > 0L;
            ArrayList videoFormats = new ArrayList(rebufferSession.videoFormatHistory);
            ArrayList audioFormats = new ArrayList(rebufferSession.audioFormatHistory);
            try {
                Object emptyStats = PlaybackStats.EMPTY;
                stats = new PlaybackStats(
                        1,
                        updatedTimes,
                        new ArrayList(rebufferSession.positionHistory),
                        updatedStateBuffer,
                        rebufferSession.firstReportedTime,
                        rebufferSession.isAd,
                        !rebufferSession.hasBeenReady,
                        rebufferSession.abandonedBeforeReady,
                        hasPlayed,
                        joinTime,
                        !noJoinTime,
                        rebufferSession.pauseCount,
                        rebufferSession.pauseBufferCount,
                        rebufferSession.seekCount,
                        rebufferSession.rebufferCount,
                        rebufferSession.maxRebufferTime,
                        rebufferSession.isForeground,
                        videoFormats,
                        audioFormats,
                        rebufferSession.videoHeightTime,
                        rebufferSession.videoHeightSum,
                        rebufferSession.videoBitrateTime,
                        rebufferSession.videoBitrateSum,
                        rebufferSession.audioBitrateTime,
                        rebufferSession.audioBitrateSum,
                        rebufferSession.initialVideoHeight != -1,
                        rebufferSession.initialVideoBitrate != -1L,
                        rebufferSession.initialVideoHeight,
                        rebufferSession.initialVideoBitrate,
                        rebufferSession.initialAudioBitrate != -1L,
                        rebufferSession.initialAudioBitrate,
                        rebufferSession.bandwidthTime,
                        rebufferSession.bandwidthBytes,
                        rebufferSession.droppedFrames,
                        rebufferSession.audioUnderruns,
                        rebufferSession.fatalErrorCount > 0,
                        rebufferSession.fatalErrorCount,
                        rebufferSession.nonFatalErrorCount,
                        rebufferSession.fatalErrors,
                        rebufferSession.nonFatalErrors
                );

                stats.rebufferEvents = rebufferSession.rebufferEvents;
                stats.rebufferDuration = rebufferSession.rebufferDuration;
                stats.shortRebuffers = rebufferSession.shortRebuffers;
                stats.mediumRebuffers = rebufferSession.mediumRebuffers;
                stats.longRebuffers = rebufferSession.longRebuffers;
            } finally {
                // The finally block zeroes the counters even if building the stats throws.
                rebufferSession.rebufferEvents = 0;
                rebufferSession.rebufferDuration = 0L;
                rebufferSession.shortRebuffers = 0;
                rebufferSession.mediumRebuffers = 0;
                rebufferSession.longRebuffers = 0;
            }
        }

        if (stats == null) return;
        int rebuffers = stats.rebufferEvents;
        LangPlaybackInfo info = this.playbackInfo;
        long rebufferMs = stats.rebufferDuration;
        info.rebufferTime = (float) rebufferMs / 1000.0F;
        info.droppedFrameCount = (int) rebufferSession.droppedFrames;
        info.audioUnderrunCount = (int) rebufferSession.audioUnderruns;
        // Mean single rebuffer time in seconds. Example: 3000 ms over 2 rebuffers gives 1.5; zero
        // rebuffers gives 0.
        info.meanSingleRebufferTime = (float) (rebuffers == 0 ? 0L : rebufferMs / rebuffers) / 1000.0F;
        info.totalBufferedDuration = (float) this.player.getBufferedDuration() / 1000.0F;
        LangPlaybackInfo counts = this.playbackInfo;
        int playbackCount = stats.playbackCount;
        // Rebuffers divided by the playback count and cut to an int. Example: 5 rebuffers over a
        // count of 1 gives 5.
        counts.rebufferCount = (int) (playbackCount == 0 ? 0.0F : (float) rebuffers / playbackCount);
        counts.less_1s_rebuffer_count = stats.shortRebuffers;
        counts.less_3s_rebuffer_count = stats.mediumRebuffers;
        counts.more_3s_rebuffer_count = stats.longRebuffers;
    }
}
