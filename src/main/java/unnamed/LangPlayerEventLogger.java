/*
 * Turns playback analytics callbacks into state updates on the attached LangMediaPlayer and into
 * error, event and state reports for that player's listener. Most handlers read the player field
 * once, take the player's ReentrantLock, update playbackInfo or counters, and build a JSON object
 * with "e_g", "e_n", "addr" and an "info" sub-object, which goes to the callback along with a
 * typed ErrorType or EventType. onSeekStarted sets the player's restartPending flag, and the next
 * audio underrun or audio sink error clears it and sends PLAYER_NEED_RESTART in place of its error
 * report. Two throughput paths keep their own sampling windows in the public long fields:
 * onLoadCompleted reports after at least one second and reportLoadStats after at least three. With
 * no player attached, handlers only log and advance those window counters.
 */
package unnamed;

import android.media.MediaCodec;
import android.util.Log;

import com.belraren.langplayer.ILangPlayer;
import com.belraren.langplayer.LangPlaybackInfo;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Serves as a media3 AnalyticsListener while extending BaseAnalyticsCollector, and uses the
 * inherited buildEventString to format the lines it writes under the "EventLogger" tag.
 */
public final class LangPlayerEventLogger extends BaseAnalyticsCollector implements AnalyticsListener {

    /**
     * Wall-clock millisecond start of the current reportLoadStats window; 0 means no window is
     * open yet, so the next call opens one at the current time.
     */
    public long windowStartMillis;
    /**
     * Bytes summed across reportLoadStats calls since windowStartMillis; set back to 0 each time
     * the window is reported.
     */
    public long windowBytes;
    /**
     * Load time summed across reportLoadStats calls since windowStartMillis; divided by 1,000,000
     * with integer division when reported, then set back to 0.
     */
    public long windowLoadTimeUs;
    /**
     * Wall-clock millisecond time at which onLoadCompleted last began a throughput sample; while
     * it is 0, the next completed load only records the time.
     */
    public long lastSampleMillis;
    /**
     * Bytes from completed loads since lastSampleMillis; set back to 0 after each throughput
     * report.
     */
    public long bytesSinceSample;
    /**
     * Player whose playbackInfo and counters are updated and whose listener is notified; each
     * handler copies it into a local once, so a change midway through a handler does not affect
     * that handler.
     */
    public LangMediaPlayer player;

    /**
     * Passes the state provider to the superclass; player stays null until assigned, so earlier
     * events produce only log output and window bookkeeping.
     */
    public LangPlayerEventLogger(SystemStateProvider systemStateProvider) {
        super(systemStateProvider);
    }

    /**
     * Track changes are ignored and produce no report.
     */
    @Override
    public void onTracksChanged(EventTime eventTime, ChannelState channelState,
                                LayoutAnimationSpec layoutAnimationSpec) {
    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String audioDecoder, long duration) {
        // Only the decoder name is kept in playbackInfo; the duration argument is only logged.
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            AppLogger.INSTANCE.info("[onAudioDecoderInitialized] Initialize duration=%d, name=%s", duration, audioDecoder);
            mediaPlayer.playbackInfo.audioDecoder = audioDecoder;
        }
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String videoDecoder, long duration) {
        // Same handling as the audio decoder: the name goes into playbackInfo.videoDecoder and the
        // duration is only logged.
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            AppLogger.INSTANCE.info("[onVideoDecoderInitialized] Initialize duration=%d, name=%s", duration, videoDecoder);
            mediaPlayer.playbackInfo.videoDecoder = videoDecoder;
        }
    }

    @Override
    public void onLoadError(EventTime eventTime, IOException sourceError, boolean wasCanceled) {
        // Canceled loads skip the listener report but still reach the Log.e call at the end of the
        // method.
        if (!wasCanceled) {
            LangMediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                ReentrantLock playerLock = mediaPlayer.lock;
                // loadError and sourceErrorType hold the group and code chosen so far, so the
                // catch block can read whatever was set before an exception; they start at 0 and
                // the value of PLAYER_ERROR_UNKNOWN.
                int loadError = 0;
                AppLogger.INSTANCE.error("[onLoadError]", new Object[0]);
                ILangPlayer.ErrorType result = ILangPlayer.ErrorType.PLAYER_ERROR_UNKNOWN;
                int sourceErrorType = result.getValue();
                try {
                    // The callback is read before the lock is taken; the status-code branches read
                    // it again after the typed report, so the JSON report goes to whichever
                    // listener is current at that point.
                    PlayerCallback callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                    playerLock.lock();
                    // With no listener, nothing is built or sent, and the finally block still
                    // releases the lock taken just above.
                    if (mediaPlayer.hasListener()) {
                        JSONObject errorJson = new JSONObject();
                        JSONObject infoJson = new JSONObject();
                        // Every load-error report carries the source address; "e_n" and "info" are
                        // added in each branch.
                        errorJson.put("addr", mediaPlayer.sourceAddress);
                        // HTTP failures go under "e_g" 4 and record the playback state as "ps";
                        // local sources also attach the player's extraJson as "mp4g".
                        if (sourceError instanceof HttpDataSourceError) {
                            errorJson.put("e_g", 4);
                            infoJson.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                            if (mediaPlayer.isLocalSource) {
                                errorJson.put("mp4g", mediaPlayer.extraJson);
                            }
                            loadError = 4;
                            HttpDataSourceError httpErr = (HttpDataSourceError) sourceError;
                            AppLogger.INSTANCE.error("Request=%s", httpErr.request);
                            // A response with a status code maps to its own ErrorType for 404,
                            // 400, 401 and 403; any other code falls to
                            // PLAYER_ERROR_HTTP_OTHER_4XX, the only branch that also copies the
                            // status into "res". For example, a 503 response reaches the last
                            // branch with "res" set to 503.
                            if (httpErr instanceof InvalidResponseError) {
                                InvalidResponseError invalidResponseError = (InvalidResponseError) httpErr;
                                int responseCode = invalidResponseError.responseCode;
                                AppLogger.INSTANCE.error("Response code=%s", responseCode);
                                AppLogger.INSTANCE.error("Message=%s", invalidResponseError.responseMessage);
                                AppLogger.INSTANCE.error("Headers=%s\n", invalidResponseError.headerFields);
                                LangPlaybackInfo playbackInfo = mediaPlayer.playbackInfo;
                                // The status is stored in playbackInfo before the typed callback,
                                // so the listener sees it in the object passed along.
                                playbackInfo.responseCode = responseCode;
                                if (404 == responseCode) {
                                    ILangPlayer.ErrorType errorType = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_NOT_FOUND;
                                    callback.onError(mediaPlayer, errorType, playbackInfo);
                                    sourceErrorType = errorType.getValue();
                                    errorJson.put("e_n", sourceErrorType);
                                    errorJson.put("info", infoJson);
                                    // Re-read after the typed callback returns, so the JSON report
                                    // at the end of the status branches uses the listener current
                                    // at that moment.
                                    callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                                } else if (400 == responseCode) {
                                    ILangPlayer.ErrorType errorType2 = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_BAD_REQUEST;
                                    callback.onError(mediaPlayer, errorType2, playbackInfo);
                                    sourceErrorType = errorType2.getValue();
                                    errorJson.put("e_n", sourceErrorType);
                                    errorJson.put("info", infoJson);
                                    callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                                } else if (401 == responseCode) {
                                    ILangPlayer.ErrorType errorType3 = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_UNAUTHORIZED;
                                    callback.onError(mediaPlayer, errorType3, playbackInfo);
                                    sourceErrorType = errorType3.getValue();
                                    errorJson.put("e_n", sourceErrorType);
                                    errorJson.put("info", infoJson);
                                    callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                                } else if (403 == responseCode) {
                                    ILangPlayer.ErrorType errorType4 = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_FORBIDDEN;
                                    callback.onError(mediaPlayer, errorType4, playbackInfo);
                                    sourceErrorType = errorType4.getValue();
                                    errorJson.put("e_n", sourceErrorType);
                                    errorJson.put("info", infoJson);
                                    callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                                } else {
                                    ILangPlayer.ErrorType errorType5 = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_OTHER_4XX;
                                    callback.onError(mediaPlayer, errorType5, playbackInfo);
                                    sourceErrorType = errorType5.getValue();
                                    errorJson.put("e_n", sourceErrorType);
                                    infoJson.put("res", mediaPlayer.playbackInfo.responseCode);
                                    errorJson.put("info", infoJson);
                                    callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                                }
                                // All status-code branches end here: the JSON report always
                                // follows the typed report.
                                callback.onError(mediaPlayer, errorJson);
                            } else {
                                // An HTTP error without a status code logs its cause and maps type
                                // 1, 2 and 3 to open, read and close source failures; any other
                                // type keeps PLAYER_ERROR_UNKNOWN and attaches
                                // "unknown_err_detail" when buildErrorJson returns an object.
                                Throwable throwable = httpErr.getCause();
                                if (throwable != null) {
                                    AppLogger.logThrowable(throwable);
                                }
                                int errorKind = httpErr.type;
                                if (errorKind == 1) {
                                    result = ILangPlayer.ErrorType.PLAYER_ERROR_OPEN_SOURCE;
                                } else if (errorKind == 2) {
                                    result = ILangPlayer.ErrorType.PLAYER_ERROR_READ_SOURCE;
                                } else if (errorKind == 3) {
                                    result = ILangPlayer.ErrorType.PLAYER_ERROR_CLOSE_SOURCE;
                                } else {
                                    JSONObject detail = LangMediaPlayer.buildErrorJson(sourceError);
                                    if (detail != null) {
                                        errorJson.put("unknown_err_detail", detail);
                                    }
                                }
                                sourceErrorType = result.getValue();
                                errorJson.put("e_n", sourceErrorType);
                                errorJson.put("info", infoJson);
                                callback.onError(mediaPlayer, result, mediaPlayer.playbackInfo);
                                callback.onError(mediaPlayer, errorJson);
                            }
                        } else if (sourceError instanceof PlaybackSourceError) {
                            PlaybackSourceError sourceErr = (PlaybackSourceError) sourceError;
                            Throwable innerThrowable = sourceErr.getCause();
                            if (innerThrowable != null) {
                                AppLogger.logThrowable(innerThrowable);
                            }
                            int errorKind = sourceErr.reason;
                            if (errorKind == 1) {
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_OPEN_SOURCE;
                            } else if (errorKind == 2) {
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_READ_SOURCE;
                            } else if (errorKind == 3) {
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_CLOSE_SOURCE;
                            } else {
                                JSONObject detail = LangMediaPlayer.buildErrorJson(sourceError);
                                if (detail != null) {
                                    errorJson.put("unknown_err_detail", detail);
                                }
                            }
                            sourceErrorType = result.getValue();
                            errorJson.put("e_n", sourceErrorType);
                            errorJson.put("info", infoJson);
                            callback.onError(mediaPlayer, result, mediaPlayer.playbackInfo);
                            callback.onError(mediaPlayer, errorJson);
                        } else {
                            // The remaining classes set both the local loadError and "e_g": 6 for
                            // the playlist-stuck and playlist-reset types, 5 for unrecognised
                            // format and parse failures, and 0 for anything else, which keeps the
                            // unknown code and may carry an unknown detail.
                            infoJson.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                            if (sourceError instanceof GachaIoException) {
                                loadError = 6;
                                errorJson.put("e_g", 6);
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_PLAYLIST_STUCK;
                            } else if (sourceError instanceof TimeoutError) {
                                loadError = 6;
                                errorJson.put("e_g", 6);
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_PLAYLIST_RESET;
                            } else if (sourceError instanceof SourceFormatError) {
                                loadError = 5;
                                errorJson.put("e_g", 5);
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_UNRECOGNIZED_INPUT_FORMAT;
                            } else if (sourceError instanceof ParseError) {
                                loadError = 5;
                                errorJson.put("e_g", 5);
                                result = ILangPlayer.ErrorType.PLAYER_ERROR_PARSING_SOURCE;
                            } else {
                                loadError = 0;
                                errorJson.put("e_g", 0);
                                JSONObject detail = LangMediaPlayer.buildErrorJson(sourceError);
                                if (detail != null) {
                                    errorJson.put("unknown_err_detail", detail);
                                }
                            }
                            sourceErrorType = result.getValue();
                            errorJson.put("e_n", sourceErrorType);
                            errorJson.put("info", infoJson);
                            if (mediaPlayer.isLocalSource) {
                                errorJson.put("mp4g", mediaPlayer.extraJson);
                            }
                            // Typed report first, then JSON, the same order as in the other two
                            // branches.
                            callback.onError(mediaPlayer, result, mediaPlayer.playbackInfo);
                            callback.onError(mediaPlayer, errorJson);
                        }
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                    try {
                        JSONObject fallbackJson = new JSONObject();
                        fallbackJson.put("e_g", loadError);
                        fallbackJson.put("e_n", sourceErrorType);
                        if (mediaPlayer.isLocalSource) {
                            fallbackJson.put("mp4g", mediaPlayer.extraJson);
                        }
                    } catch (JSONException jsonException) {
                        AppLogger.INSTANCE.error("error occur=%s", jsonException.getMessage());
                    }
                } finally {
                    // Runs on every path that entered the try, including the one where no listener
                    // is set.
                    playerLock.unlock();
                }
            }
        }
        // Logged for every load error, whether canceled or not and whether or not a player is
        // attached.
        Log.e("EventLogger", buildEventString(eventTime, "internalError", "loadError", sourceError));
    }

    @Override
    public void onPositionDiscontinuity(int i, EventTime eventTime) {
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            // Discontinuities are reported only while the state is not PLAYER_PLAYING and a
            // listener is set; the state is read here before the lock is taken.
            if (mediaPlayer.playbackInfo.playbackState != ILangPlayer.State.PLAYER_PLAYING && mediaPlayer.hasListener()) {
                PlayerCallback callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                try {
                    playerLock.lock();
                    JSONObject json = new JSONObject();
                    JSONObject item = new JSONObject();
                    // Group 7 is shared by the renderer-side reports in this class; the info
                    // object carries the decoding, output and source fps values from playbackInfo.
                    json.put("e_g", 7);
                    json.put("addr", mediaPlayer.sourceAddress);
                    item.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                    item.put("vd_fps", mediaPlayer.playbackInfo.videoDecodingFps);
                    item.put("vo_fps", mediaPlayer.playbackInfo.videoOutputFps);
                    item.put("sv_fps", mediaPlayer.playbackInfo.sourceVideoFps);
                    if (mediaPlayer.isLocalSource) {
                        json.put("mp4g", mediaPlayer.extraJson);
                    }
                    ILangPlayer.ErrorType result;
                    // Reason 0 maps to auto transition, 1 to seek and 2 to seek adjustment; 4
                    // returns with no report while the finally block still unlocks; every other
                    // value, 3 included, maps to the internal discontinuity code.
                    if (i == 0) {
                        result = ILangPlayer.ErrorType.PLAYER_ERROR_DISCONTINUITY_AUTO_TRANSITION;
                        json.put("e_n", result.getValue());
                    } else if (i == 1) {
                        result = ILangPlayer.ErrorType.PLAYER_ERROR_DISCONTINUITY_SEEK;
                        json.put("e_n", result.getValue());
                    } else if (i == 2) {
                        result = ILangPlayer.ErrorType.PLAYER_ERROR_DISCONTINUITY_SEEK_ADJUSTMENT;
                        json.put("e_n", result.getValue());
                    } else if (i == 4) {
                        return;
                    } else {
                        result = ILangPlayer.ErrorType.PLAYER_ERROR_DISCONTINUITY_INTERNAL;
                        json.put("e_n", result.getValue());
                    }
                    json.put("info", item);
                    // Here the JSON report goes out before the typed one, the reverse of the
                    // load-error path.
                    callback.onError(mediaPlayer, json);
                    callback.onError(mediaPlayer, result, mediaPlayer.playbackInfo);
                } catch (JSONException e) {
                    AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                } finally {
                    playerLock.unlock();
                }
            }
        }
    }

    @Override
    public void onAudioUnderrun(EventTime eventTime, int i, long duration, long elapsedTime) {
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            // The flag is checked and cleared under the lock, so a seek marked by onSeekStarted is
            // consumed by one underrun or sink-error event, not both.
            playerLock.lock();
            if (mediaPlayer.restartPending) {
                mediaPlayer.restartPending = false;
                if (mediaPlayer.hasListener()) {
                    ((PlayerCallback) mediaPlayer.listenerRef.get())
                            .onState(mediaPlayer, ILangPlayer.State.PLAYER_NEED_RESTART, null);
                }
                // After the restart state is sent, no underrun report is made for this event,
                // though the Log.e at the end still runs.
                playerLock.unlock();
            } else {
                // The lock is released before the playing check and taken again inside the try, so
                // the report is built under the lock while the state check is not.
                playerLock.unlock();
                if (mediaPlayer.playbackInfo.playbackState != ILangPlayer.State.PLAYER_PLAYING && mediaPlayer.hasListener()) {
                    PlayerCallback callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                    try {
                        playerLock.lock();
                        // elapsedTime is divided by 1000 as a float, so 1500 becomes 1.5; this is
                        // stored in playbackInfo before it is copied into "auet".
                        mediaPlayer.playbackInfo.audioUnderrunElapsedTime = elapsedTime / 1000.0f;
                        JSONObject json = new JSONObject();
                        JSONObject item = new JSONObject();
                        json.put("e_g", 7);
                        ILangPlayer.ErrorType errorType = ILangPlayer.ErrorType.PLAYER_ERROR_AUDIO_UNDER_RUN;
                        json.put("e_n", errorType.getValue());
                        json.put("addr", mediaPlayer.sourceAddress);
                        item.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                        item.put("auet", mediaPlayer.playbackInfo.audioUnderrunElapsedTime);
                        json.put("info", item);
                        if (mediaPlayer.isLocalSource) {
                            json.put("mp4g", mediaPlayer.extraJson);
                        }
                        callback.onError(mediaPlayer, json);
                        callback.onError(mediaPlayer, errorType, mediaPlayer.playbackInfo);
                    } catch (JSONException e) {
                        AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                    } finally {
                        playerLock.unlock();
                    }
                }
            }
        }
        // Logged for every underrun, including when a restart was sent or no player is attached.
        Log.e("EventLogger", buildEventString(eventTime, "audioTrackUnderrun", i + ", " + duration + ", " + elapsedTime, null));
    }

    @Override
    public void onAudioSinkError(EventTime eventTime, Exception exception) {
        ReentrantLock playerLock;
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            playerLock = mediaPlayer.lock;
            playerLock.lock();
            if (mediaPlayer.restartPending) {
                mediaPlayer.restartPending = false;
                if (mediaPlayer.hasListener()) {
                    ((PlayerCallback) mediaPlayer.listenerRef.get())
                            .onState(mediaPlayer, ILangPlayer.State.PLAYER_NEED_RESTART, null);
                }
                playerLock.unlock();
            } else {
                playerLock.unlock();
                // Unlike underruns, sink errors are reported in any playback state; only a missing
                // listener suppresses them.
                if (!mediaPlayer.hasListener()) {
                    return;
                }
                PlayerCallback callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                try {
                    playerLock.lock();
                    JSONObject json = new JSONObject();
                    JSONObject item = new JSONObject();
                    json.put("e_g", 7);
                    ILangPlayer.ErrorType errorType = ILangPlayer.ErrorType.PLAYER_ERROR_AUDIO_SINK;
                    json.put("e_n", errorType.getValue());
                    json.put("addr", mediaPlayer.sourceAddress);
                    item.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                    // The exception object itself goes under "asink", so its form in the JSON
                    // depends on how JSONObject renders it.
                    item.put("asink", exception);
                    json.put("info", item);
                    if (mediaPlayer.isLocalSource) {
                        json.put("mp4g", mediaPlayer.extraJson);
                    }
                    callback.onError(mediaPlayer, json);
                    callback.onError(mediaPlayer, errorType, mediaPlayer.playbackInfo);
                } catch (JSONException e) {
                    AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                } finally {
                    playerLock.unlock();
                }
            }
        }
    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object o, long elapsedTime) {
        buildEventString(eventTime, "renderedFirstFrame", String.valueOf(o), null);
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            playerLock.lock();
            RendererHolder holder = mediaPlayer.rendererHolder;
            // Every first-frame callback resets the video renderer's frame counters and fps
            // figures, so later rates are measured from this frame; with useFormatFrameRate set,
            // the source rate is re-read from the current format.
            if (holder != null) {
                LangVideoRenderer vd = (LangVideoRenderer) holder.renderer;
                if (vd != null) {
                    vd.fpsWindowStartTime = 0L;
                    vd.decodedFrameCount = 0L;
                    vd.renderedFrameCount = 0L;
                    vd.droppedFrameCount = 0;
                    if (vd.useFormatFrameRate) {
                        vd.sourceFps = vd.currentFormat.frameRate;
                    }
                    vd.decodingFps = 0.0f;
                    vd.outputFps = 0.0f;
                    vd.averageFps = 0.0f;
                }
            }
            // The report and the 0x40 bit for local sources happen only while firstFrameRendered
            // is false; the bit is set even when no listener is attached.
            if (!mediaPlayer.firstFrameRendered) {
                AppLogger.INSTANCE.info("[onRenderedFirstFrame] eventTime=%s", elapsedTime);
                if (mediaPlayer.isLocalSource) {
                    mediaPlayer.reportFlags |= 0x40;
                }
                if (mediaPlayer.hasListener()) {
                    PlayerCallback callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                    JSONObject json = new JSONObject();
                    try {
                        ILangPlayer.EventType type;
                        // With timing enabled, elapsedTime divided by 1000 becomes
                        // firstFrameElapseTime and is formatted with "%2.3f", so 845 gives 0.845
                        // and the string "0.845"; otherwise the event carries 0 and "ffet" is JSON
                        // null.
                        if (mediaPlayer.firstFrameTimingEnabled) {
                            mediaPlayer.playbackInfo.firstFrameElapseTime = elapsedTime / 1000.0f;
                            type = ILangPlayer.EventType.PLAYER_EVENT_VIDEO_RENDERING_START;
                            callback.onEvent(mediaPlayer, type, mediaPlayer.playbackInfo.firstFrameElapseTime);
                            json.put("ffet", String.format("%2.3f", mediaPlayer.playbackInfo.firstFrameElapseTime));
                        } else {
                            type = ILangPlayer.EventType.PLAYER_EVENT_VIDEO_RENDERING_START;
                            callback.onEvent(mediaPlayer, type, 0.0f);
                            json.put("ffet", JSONObject.NULL);
                        }
                        // Wall-clock milliseconds since the player recorded openStartTimeMillis;
                        // for example, a start at 10,000 and a callback at 11,250 give 1250.
                        long costTime = System.currentTimeMillis() - mediaPlayer.openStartTimeMillis;
                        AppLogger.INSTANCE.debug("[TestFirstFrameRender]: costTime: %s", costTime);
                        json.put("costTime", costTime);
                        json.put("event", type.getValue());
                        callback.onEvent(mediaPlayer, json);
                    } catch (JSONException e) {
                        AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                    }
                }
                // Set after the report attempt, so the first frame counts as handled even if
                // building the JSON threw or no listener was present.
                mediaPlayer.firstFrameRendered = true;
            }
            // The lock is held through both listener callbacks above.
            playerLock.unlock();
        }
    }

    @Override
    public void onVideoCodecError(EventTime eventTime, Exception exception) {
        PlayerCallback callback;
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            if (mediaPlayer.hasListener()) {
                callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                try {
                    playerLock.lock();
                    ILangPlayer.ErrorType errorType;
                    // The software-specific code requires both the software decoder type and a
                    // MediaCodec.CodecException; any other exception or decoder gets the general
                    // video codec code.
                    if (mediaPlayer.decoderType == ILangPlayer.DecoderType.PLAYER_DECODER_SOFTWARE && (exception instanceof MediaCodec.CodecException)) {
                        errorType = ILangPlayer.ErrorType.PLAYER_ERROR_SW_VIDEO_CODEC;
                    } else {
                        errorType = ILangPlayer.ErrorType.PLAYER_ERROR_VIDEO_CODEC;
                    }
                    JSONObject json = new JSONObject();
                    JSONObject item = new JSONObject();
                    json.put("e_g", 7);
                    json.put("e_n", errorType.getValue());
                    json.put("addr", mediaPlayer.sourceAddress);
                    item.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                    item.put("vce", exception);
                    json.put("info", item);
                    if (mediaPlayer.isLocalSource) {
                        json.put("mp4g", mediaPlayer.extraJson);
                    }
                    callback.onError(mediaPlayer, json);
                    callback.onError(mediaPlayer, errorType, mediaPlayer.playbackInfo);
                } catch (JSONException e) {
                    AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                } finally {
                    playerLock.unlock();
                }
            }
        }
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, long elapsedTime) {
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            try {
                playerLock.lock();
                // The total and the count change together under the lock, so a reader holding the
                // lock sees them consistent, for example to take an average.
                mediaPlayer.totalVideoDisabledTime += elapsedTime;
                mediaPlayer.videoDisabledCount++;
            } finally {
                playerLock.unlock();
            }
        }
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, long loadDuration, long bytesLoaded) {
        int bitsPerSecond;
        long timeNow = System.currentTimeMillis();
        // The first completed load only stamps lastSampleMillis; its bytes are not counted.
        if (lastSampleMillis != 0L) {
            bytesSinceSample += bytesLoaded;
            float elapsedSeconds = (float) (timeNow - lastSampleMillis) / 1000.0f;
            // Under one second the method returns without moving lastSampleMillis, so the window
            // keeps growing and bytes keep adding up. For example, 250,000 bytes over 2.0 seconds
            // give 250,000 * 8 / 2.0 = 1,000,000 bits per second.
            if (elapsedSeconds >= 1.0f) {
                bitsPerSecond = (int)((bytesSinceSample * 8) / elapsedSeconds);
                LangMediaPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.setFlvThroughput(bitsPerSecond);
                }
                bytesSinceSample = 0;
            } else {
                return;
            }
        }
        // Reached on the first call and after each report, never after a window shorter than one
        // second.
        lastSampleMillis = timeNow;
    }

    @Override
    public void onDroppedVideoFrames(int droppedFrames, EventTime eventTime) {
        PlayerCallback callback;
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            // Dropped frames are reported only while the state is not PLAYER_PLAYING and a
            // listener is set.
            if (mediaPlayer.playbackInfo.playbackState != ILangPlayer.State.PLAYER_PLAYING && mediaPlayer.hasListener()) {
                callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                try {
                    playerLock.lock();
                    mediaPlayer.playbackInfo.droppedFrames = droppedFrames;
                    // The dropped count times one source frame duration: 12 frames at a source
                    // rate of 30 give 12 * (1 / 30) = 0.4.
                    mediaPlayer.playbackInfo.droppedFrameElapsedTime = droppedFrames *
                            (1.0f / mediaPlayer.playbackInfo.sourceVideoFps);
                    JSONObject json = new JSONObject();
                    JSONObject item = new JSONObject();
                    json.put("e_g", 7);
                    json.put("e_n", ILangPlayer.ErrorType.PLAYER_ERROR_DROPPED_VIDEO_FRAME.getValue());
                    json.put("addr", mediaPlayer.sourceAddress);
                    item.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                    item.put("vd_fps", mediaPlayer.playbackInfo.videoDecodingFps);
                    item.put("vo_fps", mediaPlayer.playbackInfo.videoOutputFps);
                    item.put("sv_fps", mediaPlayer.playbackInfo.sourceVideoFps);
                    item.put("df", mediaPlayer.playbackInfo.droppedFrames);
                    item.put("dfet", mediaPlayer.playbackInfo.droppedFrameElapsedTime);
                    json.put("info", item);
                    if (mediaPlayer.isLocalSource) {
                        json.put("mp4g", mediaPlayer.extraJson);
                    }
                    callback.onError(mediaPlayer, json);
                    ILangPlayer.ErrorType errorType = ILangPlayer.ErrorType.PLAYER_ERROR_DROPPED_VIDEO_FRAME;
                    callback.onError(mediaPlayer, errorType, mediaPlayer.playbackInfo);
                    AppLogger.INSTANCE.info("[PlaybackInfo] Dropped frames=%d", mediaPlayer.playbackInfo.droppedFrames);
                } catch (JSONException e) {
                    AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                } finally {
                    playerLock.unlock();
                }
            }
        }
    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, int width, int height, float pixelWidthHeightRatio) {
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            AppLogger.INSTANCE.info("[onVideoSizeChanged] %sx%s", width, height);
            if (mediaPlayer.hasListener()) {
                PlayerCallback callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                try {
                    // Width, height and ratio are written under the lock before the event, so the
                    // listener reads the new values from playbackInfo.
                    playerLock.lock();
                    mediaPlayer.playbackInfo.width = width;
                    mediaPlayer.playbackInfo.height = height;
                    mediaPlayer.playbackInfo.pixelWidthHeightRatio = pixelWidthHeightRatio;
                    callback.onEvent(mediaPlayer, ILangPlayer.EventType.PLAYER_EVENT_VIDEO_SIZE_CHANGED, mediaPlayer.playbackInfo);
                } finally {
                    playerLock.unlock();
                }
            }
            // For local sources the 0x20 bit is set and the size is written into extraJson whether
            // or not a listener exists, and outside the lock; if the write fails, both keys become
            // "FAIL" and the message goes under "el".
            if (mediaPlayer.isLocalSource) {
                mediaPlayer.reportFlags |= 0x20;
                try {
                    mediaPlayer.extraJson.put("vcw", width);
                    mediaPlayer.extraJson.put("vch", height);
                } catch (Exception e) {
                    AppLogger.INSTANCE.debug("[SDK] onVideoSizeChanged exception", new Object[0]);
                    try {
                        mediaPlayer.extraJson.put("vcw", "FAIL");
                        mediaPlayer.extraJson.put("vch", "FAIL");
                        mediaPlayer.extraJson.put("el", e.getMessage());
                    } catch (JSONException ignored) {
                        AppLogger.INSTANCE.debug("[SDK] onVideoSizeChanged write \"%s\", \"%s\" exception", "vcw", "vch");
                    }
                }
            }
        }
    }

    @Override
    public void onAudioCodecError(EventTime eventTime, Exception exception) {
        PlayerCallback callback;
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            if (mediaPlayer.hasListener()) {
                callback = (PlayerCallback) mediaPlayer.listenerRef.get();
                try {
                    playerLock.lock();
                    ILangPlayer.ErrorType errorType;
                    // A software decoder with a MediaCodec.CodecException selects
                    // PLAYER_ERROR_SW_VIDEO_CODEC here too; everything else uses
                    // PLAYER_ERROR_AUDIO_CODEC.
                    if (mediaPlayer.decoderType == ILangPlayer.DecoderType.PLAYER_DECODER_SOFTWARE && (exception instanceof MediaCodec.CodecException)) {
                        errorType = ILangPlayer.ErrorType.PLAYER_ERROR_SW_VIDEO_CODEC;
                    } else {
                        errorType = ILangPlayer.ErrorType.PLAYER_ERROR_AUDIO_CODEC;
                    }
                    JSONObject json = new JSONObject();
                    JSONObject item = new JSONObject();
                    json.put("e_g", 7);
                    json.put("e_n", errorType.getValue());
                    json.put("addr", mediaPlayer.sourceAddress);
                    item.put("ps", mediaPlayer.playbackInfo.playbackState.getValue());
                    item.put("ace", exception);
                    json.put("info", item);
                    if (mediaPlayer.isLocalSource) {
                        json.put("mp4g", mediaPlayer.extraJson);
                    }
                    callback.onError(mediaPlayer, json);
                    callback.onError(mediaPlayer, errorType, mediaPlayer.playbackInfo);
                } catch (JSONException e) {
                    AppLogger.INSTANCE.error("error occur=%s", e.getMessage());
                } finally {
                    playerLock.unlock();
                }
            }
        }
    }

    @Override
    public void onMetadata(int type, long presentationTime, long subFrameTime, String data) {
        CabinInfo cabinInfo;
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            ReentrantLock playerLock = mediaPlayer.lock;
            // Metadata is forwarded only when a listener and the GL renderer both exist; without
            // either, the message is dropped without taking the lock.
            if (mediaPlayer.hasListener() && mediaPlayer.glRenderer != null) {
                try {
                    playerLock.lock();
                    boolean strictFilter = mediaPlayer.strictSeiFilter;
                    // strict mode forwards only type 100, otherwise types 100 and 5
                    if ((strictFilter && type == 100) || (!strictFilter && (type == 100 || type == 5))) {
                        // Each accepted message is copied into a new CabinInfo and queued on the
                        // GL renderer under the player lock; for example, type 5 passes in
                        // non-strict mode but is dropped in strict mode.
                        cabinInfo = new CabinInfo();
                        cabinInfo.presentationTime = presentationTime;
                        cabinInfo.data = data;
                        cabinInfo.subFrameTime = subFrameTime;
                        cabinInfo.type = type;
                        mediaPlayer.glRenderer.enqueueSeiMsg(cabinInfo);
                    }
                } finally {
                    playerLock.unlock();
                }
            }
        }
    }

    @Override
    public void onSeekStarted() {
        ReentrantLock playerLock;
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            playerLock = mediaPlayer.lock;
            playerLock.lock();
            // Marks a restart as pending; the next onAudioUnderrun or onAudioSinkError clears it
            // and sends PLAYER_NEED_RESTART in place of its error report.
            mediaPlayer.restartPending = true;
            playerLock.unlock();
        }
    }

    @Override
    public void onBufferedProgress(int i, long positionMs, long durationMs) {
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            // Forwarded unchanged to checkPlaybackProgress, the same method reportLoadStats calls
            // with its window totals.
            mediaPlayer.checkPlaybackProgress(i, positionMs, durationMs);
        }
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        // The division by 1024 applies only to the logged value; setFlvThroughput gets the raw
        // estimate.
        AppLogger.INSTANCE.info("[onBandwidthEstimate] totalLoadTimeMs=%s, totalBytesLoaded=%s, bitrateEstimate=%s",
                totalLoadTimeMs, totalBytesLoaded, bitrateEstimate / 1024.0f);
        LangMediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.setFlvThroughput(bitrateEstimate);
        }
    }

    @Override
    public void reportLoadStats(long loadTimeUs, long bytes) {
        // The first call opens the window at the current time, so its elapsed time is 0 and it
        // only adds to the totals.
        if (windowStartMillis == 0L) {
            windowStartMillis = System.currentTimeMillis();
        }
        long nowMillis = System.currentTimeMillis();
        windowBytes = windowBytes + bytes;
        windowLoadTimeUs = windowLoadTimeUs + loadTimeUs;
        long elapsedMillis = nowMillis - windowStartMillis;
        // report once at least three seconds have been accumulated
        if (elapsedMillis >= 3000L) {
            // Integer division truncates: a total of 2,500,000 gives 2.
            long loadTimeSeconds = windowLoadTimeUs / 1000000L;
            LangMediaPlayer mediaPlayer = this.player;
            if (mediaPlayer != null) {
                // The arguments are elapsed milliseconds cast to int, window bytes and whole load
                // seconds; for example, 3,200 ms, 900,000 bytes and 2,500,000 summed load time
                // give checkPlaybackProgress(3200, 900000, 2).
                mediaPlayer.checkPlaybackProgress((int) elapsedMillis, windowBytes, loadTimeSeconds);
            }
            windowBytes = 0L;
            windowLoadTimeUs = 0L;
            // The next window starts at the current time rather than 0, so the next call does not
            // take the opening branch again.
            windowStartMillis = nowMillis;
        }
    }
}
