/*
 * Handles callbacks from the playback engine held in player.player on behalf of a LangMediaPlayer,
 * and keeps that player's state and error reports current. State numbers from the engine are
 * mapped onto ILangPlayer.State values, and per-playback bookkeeping is kept in the player's own
 * fields: event counter, status flags, extraJson, retry count and lastState. In some states
 * playback is restarted. Engine errors are turned into two callback forms: a JSON record with a
 * group "e_g" and number "e_n", and a typed ILangPlayer.ErrorType sent with playbackInfo. Error
 * callbacks are built and delivered while player.lock is held, and failures while building them go
 * to player.reportError.
 */
package unnamed;

import com.belraren.langplayer.ILangPlayer;

import java.util.Timer;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the player reference, so every counter and flag read or written here is a
 * field of LangMediaPlayer shared with its other code and with the stats timer task created below.
 */
public final class PlayerEventListener implements PlayerListener {

    /**
     * Every handler reads and writes through this reference; it is set once in the constructor and
     * never reassigned.
     */
    public final LangMediaPlayer player;

    public PlayerEventListener(LangMediaPlayer player) {
        this.player = player;
    }

    /**
     * Mode 1 is reported as an audio-suppression error in group 7, mode 0 resumes playback, and
     * any other value does nothing.
     */
    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        LangMediaPlayer player = this.player;

        ReentrantLock lock = player.lock;
        if (repeatMode == 1) {
            // Without a listener nothing is built and the lock is not taken, so suppression goes
            // unreported.
            if (player.hasListener()) {
                PlayerCallback callback = (PlayerCallback) player.listener.get();
                try {
                    // The JSON is built and both callbacks run while player.lock is held, so
                    // listener code executes under that lock.
                    lock.lock();
                    JSONObject error = new JSONObject();
                    error.put("e_g", 7);
                    ILangPlayer.ErrorType errorType = ILangPlayer.ErrorType.PLAYER_ERROR_AUDIO_SUPRESSION;
                    error.put("e_n", errorType.getValue());
                    JSONObject errorInfo = new JSONObject();
                    errorInfo.put("ps", player.playbackInfo.playbackState.getValue());
                    errorInfo.put("mb", player.playbackInfo.meanBandwidth);
                    // Buffered duration is divided by 1000 as a float; for example 2500 becomes
                    // 2.5.
                    errorInfo.put("tbd", (float) player.player.getTotalBufferedDuration() / 1000);
                    error.put("info", errorInfo);
                    // The per-playback extraJson is attached as "mp4g" only for a local source;
                    // remote sources never carry it.
                    if (player.localSource) {
                        error.put("mp4g", player.extraJson);
                    }
                    // get() is called separately from hasListener(), so this check guards the
                    // value actually used.
                    if (callback != null) {
                        // The JSON form goes out first and the typed form second; the engine error
                        // handlers below do not all keep this order.
                        callback.onError(player, error);
                        callback.onError(player, errorType, player.playbackInfo);
                    }
                } catch (Exception localException) {
                    // Catches a JSONException from put or anything thrown by either callback, and
                    // reports it with the same group 7 and suppression number plus the exception
                    // message.
                    player.reportError(7,
                            ILangPlayer.ErrorType.PLAYER_ERROR_AUDIO_SUPRESSION.getValue(),
                            localException.getMessage());
                } finally {
                    lock.unlock();
                }
            }
        } else if (repeatMode == 0) {
            player.player.setPlayWhenReady(true);
        }
    }

    /**
     * When s is 1 the method only logs. For any other value it forces playWhenReady back to true,
     * and the boolean takes no part in that choice.
     */
    @Override
    public final void onPlaybackStateChangedWithFlag(int s, boolean reason) {
        Object[] args = {reason, s};
        AppLogger.INSTANCE.info("playWhenReady=%s, reason=%s", args);
        if (s == 1) {
            AppLogger.INSTANCE.info(
                    "[onPlayWhenReadyChanged] reason=USER_REQUEST"
            );
        } else {
            AppLogger.INSTANCE.info("[onPlayWhenReadyChanged] set play when ready");
            player.player.setPlayWhenReady(true);
        }
    }

    /**
     * Steps run in a fixed order: map the state, count the event, apply per-state side effects,
     * update local-source flags, notify the listener, then record lastState. lastState must be
     * written last because the buffering case compares against the previous state.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        Object[] args = {state};
        AppLogger.INSTANCE.info("playback state=%s", args);

        player.playbackState = state;
        switch (state) {
            case 3:
                // State 3 becomes PLAYING when playWhenReady is set and STARTED otherwise; 2 is
                // BUFFERING, 4 is STOP, and any other value, for example 1, is IDLE.
                player.playbackInfo.playbackState = player.player.getPlayWhenReady()
                        ? ILangPlayer.State.PLAYER_PLAYING
                        : ILangPlayer.State.PLAYER_STARTED;
                break;
            case 2:
                player.playbackInfo.playbackState = ILangPlayer.State.PLAYER_BUFFERING;
                break;
            case 4:
                player.playbackInfo.playbackState = ILangPlayer.State.PLAYER_STOP;
                break;
            default:
                player.playbackInfo.playbackState = ILangPlayer.State.PLAYER_IDLE;
        }

        // Counts every state change. It is reset to 0 only when a local-source playback reaches
        // state 4.
        int nEventCount = player.eventCounter;
        String.valueOf(nEventCount);
        String.valueOf(state);
        player.eventCounter++;

        switch (state) {
            case 2:
                // The stats timer starts only on a drop from state 3 to 2, and statsTimerRunning
                // stops a second timer from being created while one is flagged as running.
                if (player.lastState == 3) {
                    if (!player.statsTimerRunning) {
                        player.statsTimerRunning = true;
                        // Timer(true) makes a daemon thread, so the timer does not keep the JVM
                        // alive; the task first runs after 1 ms and then every 200 ms.
                        player.statsTimer = new Timer(true);
                        PlayerTimerTask task = player.statsTimerTask = new PlayerTimerTask(2, this);
                        player.statsTimer.scheduleAtFixedRate(task, 1L, 200L);
                    }
                }
                break;
            case 3:
                // Reaching state 3 clears the retry count, so the retry budget in onPlayerError
                // starts over after each successful ready state.
                player.retryCount = 0;
                break;
            case 4:
                try {
                    // On state 4, playback is prepared again and restarted unless alphaSkipped is
                    // set or the renderer has the alpha player enabled.
                    if (!player.alphaSkipped) {
                        PlayerSurfaceRenderer renderer = player.glRenderer;
                        if (renderer == null) {
                            // A missing renderer is thrown and then caught just below, so the
                            // restart is skipped and logged instead of escaping the engine
                            // callback.
                            throw new RuntimeException("Renderer is not created yet");
                        }
                        if (!renderer.isAlphaPlayerEnabled()) {
                            player.prepareAsync();
                            player.player.setPlayWhenReady(true);
                        }
                    }
                } catch (RuntimeException localException) {
                    String message = localException.toString();
                    Object[] noArgs = {};
                    AppLogger.INSTANCE.error(message, noArgs);
                }
        }

        // For local sources each state ORs in its own bit: 2 gives 4, 3 gives 16 and 4 gives 128.
        // For example, states 2, 3, 2, 4 give 148, which is written to "shv" before the reset.
        if (player.localSource) {
            int custom_pb_state = player.playbackState;
            if (custom_pb_state == 2) {
                player.statusFlags = player.statusFlags | 4;
            } else if (custom_pb_state == 3) {
                player.statusFlags = player.statusFlags | 16;
            } else if (custom_pb_state == 4) {
                player.statusFlags = player.statusFlags | 128;
            }

            try {
                try {
                    // The accumulated flags are written to extraJson under "shv". If that fails,
                    // "FAIL" is written instead, and if that also fails only the key is logged.
                    player.extraJson.put("shv", player.statusFlags);
                } catch (Exception localException) {
                    Object[] noArgs = {};
                    AppLogger.INSTANCE.warn("[SDK] onPlaybackStateChanged exception", noArgs);
                    try {
                        player.extraJson.put("shv", "FAIL");
                    } catch (JSONException localJSONException) {
                        Object[] keyArgs = {"shv"};
                        AppLogger.INSTANCE.warn("[SDK] onPlaybackStateChanged write \"%s\" exception", keyArgs);
                    }
                }
            } finally {
                // the flags and counter are collected per playback and cleared once it ends
                if (player.playbackState == 4) {
                    player.eventCounter = 0;
                    player.statusFlags = 0;
                }
            }
        }

        // Local sources send the mapped state together with extraJson; remote sources send it with
        // null.
        if (player.hasListener()) {
            if (player.localSource) {
                ((PlayerCallback) player.listener.get()).onState(player, player.playbackInfo.playbackState, player.extraJson);
            } else {
                // While reportStopOnBuffering is set, every BUFFERING is preceded by a STOP sent
                // to the listener. Only STARTED (ready with playWhenReady false) clears the flag;
                // PLAYING does not.
                if (player.reportStopOnBuffering) {
                    ILangPlayer.State player_state = player.playbackInfo.playbackState;
                    if (player_state == ILangPlayer.State.PLAYER_BUFFERING) {
                        ((PlayerCallback) player.listener.get()).onState(player, ILangPlayer.State.PLAYER_STOP, null);
                    } else if (player_state == ILangPlayer.State.PLAYER_STARTED) {
                        player.reportStopOnBuffering = false;
                    }
                }
                ((PlayerCallback) player.listener.get()).onState(player, player.playbackInfo.playbackState, null);
            }
        }

        // Stored for the next call's 3-to-2 check in the buffering case.
        player.lastState = state;
    }

    /**
     * For a local source every timeline change replaces extraJson with an empty object, dropping
     * "shv" and any other keys. statusFlags and eventCounter are left as they are, and both
     * parameters are ignored.
     */
    @Override
    public final void onTimelineChanged(SortConfig item, int reason) {
        if (player.localSource) {
            Object[] args = {};
            AppLogger.INSTANCE.info("mp4 playback MediaItem transition", args);
            player.extraJson = new JSONObject();
        }
    }

    /**
     * Runs only when trackGroups is a different object from the stored errorCounterState, compared
     * by reference. A repeated call with the same instance therefore logs nothing.
     */
    @Override
    public final void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
        if (trackGroups != player.errorCounterState) {
            TrackInfo trackInfo = player.dataSourceFactory.currentTrackInfo;
            if (trackInfo != null) {
                // Each of support types 2 and 1 logs its own message when it reports 1; a null
                // currentTrackInfo skips both checks, but the stored groups are still updated.
                if (trackInfo.getTypeSupport(2) == 1) {
                    Object[] args = {};
                    AppLogger.INSTANCE.error("Media includes video tracks, but none are playable by this device", args);
                }
                if (trackInfo.getTypeSupport(1) == 1) {
                    Object[] args = {};
                    AppLogger.INSTANCE.error("Media includes audio tracks, but none are playable by this device", args);
                }
            }
            player.errorCounterState = trackGroups;
        }
    }

    /**
     * Code 1002 re-prepares the player whether or not a listener exists, then reports group 6.
     * Every other code is reported only when a listener exists, and is classified in the switch
     * below.
     */
    @Override
    public final void onPlayerError(PlaybackError error) {
        Object[] args = {error.getMessage()};
        AppLogger.INSTANCE.error("[onPlayerError] %s", args);
        ILangPlayer.ErrorType type = ILangPlayer.ErrorType.PLAYER_ERROR_UNKNOWN;
        // errorType starts as the unknown number and type as PLAYER_ERROR_UNKNOWN; cases that do
        // not reassign them report these values.
        int errorType = type.getValue();
        int eventType = error.errorCode;
        LangMediaPlayer player = this.player;
        ReentrantLock lock = player.lock;

        if (eventType == 1002) {
            // Preparing again comes before the listener check, so recovery happens even when
            // nobody is listening.
            player.prepareAsync();
            if (!player.hasListener()) {
                return;
            }
            PlayerCallback callback = (PlayerCallback) player.listener.get();
            try {
                lock.lock();
                JSONObject error2 = new JSONObject();
                error2.put("e_g", 6);
                ILangPlayer.ErrorType errorType1 = ILangPlayer.ErrorType.PLAYER_ERROR_BEHIND_LIVE_WINDOW;
                error2.put("e_n", errorType1.getValue());
                error2.put("addr", player.sourceAddress);
                JSONObject errInfo = new JSONObject();
                errInfo.put("ps", player.playbackInfo.playbackState.getValue());
                errInfo.put("mb", player.playbackInfo.meanBandwidth);
                errInfo.put("tbd", (float) player.player.getTotalBufferedDuration() / 1000);
                error2.put("info", errInfo);
                if (player.localSource) {
                    error2.put("mp4g", player.extraJson);
                }
                // Sent only under the lock; a failure in either callback lands in the catch and is
                // reported with group 6.
                callback.onError(player, error2);
                callback.onError(player, errorType1, player.playbackInfo);
            } catch (Exception localException2) {
                player.reportError(6, ILangPlayer.ErrorType.PLAYER_ERROR_BEHIND_LIVE_WINDOW.getValue(), localException2.getMessage());
                Object[] messageArgs = {localException2.getMessage()};
                AppLogger.INSTANCE.error("error occur=%s", messageArgs);
            } finally {
                lock.unlock();
            }
            return;
        }

        if (!player.hasListener()) {
            return;
        }
        // From here on the JSON always carries "addr", and "mp4g" is added for local sources,
        // before the code is classified.
        PlayerCallback callback = (PlayerCallback) player.listener.get();
        // group reported if building or delivering the error fails
        int errorGroup = 0;
        try {
            lock.lock();
            JSONObject error2 = new JSONObject();
            JSONObject errInfo = new JSONObject();
            error2.put("addr", player.sourceAddress);
            if (player.localSource) {
                error2.put("mp4g", player.extraJson);
            }
            // 1001 reports group 3 with throughput; 1003 reports group 5 with the typed callback
            // first; 2002 and 2004 depend on the cause; any other code goes to default with group
            // 0.
            switch (eventType) {
                case 1001: {
                    errorGroup = 3;
                    ILangPlayer.ErrorType pt = ILangPlayer.ErrorType.PLAYER_ERROR_REMOTE;
                    errorType = pt.getValue();

                    error2.put("e_g", 3);
                    error2.put("e_n", errorType);
                    errInfo.put("ps", player.playbackInfo.playbackState.getValue());
                    errInfo.put("tp", player.playbackInfo.throughput);
                    errInfo.put("mb", player.playbackInfo.meanBandwidth);
                    error2.put("info", errInfo);
                    callback.onError(player, error2);
                    callback.onError(player, pt, player.playbackInfo);
                    break;
                }
                case 1003: {
                    errInfo.put("ps", player.playbackInfo.playbackState.getValue());
                    errorGroup = 5;
                    ILangPlayer.ErrorType timeout = ILangPlayer.ErrorType.PLAYER_ERROR_TIMEOUT;
                    errorType = timeout.getValue();
                    error2.put("e_g", 5);
                    error2.put("e_n", errorType);
                    error2.put("info", errInfo);
                    callback.onError(player, timeout, player.playbackInfo);
                    callback.onError(player, error2);
                    break;
                }
                case 2002: {
                    // When the cause is not an HttpDataSourceError the switch exits without any
                    // callback; only the lock is released.
                    if (!(error.getCause() instanceof HttpDataSourceError)) {
                        break;
                    }
                    errorGroup = 4;
                    ILangPlayer.ErrorType connectionTimeout = ILangPlayer.ErrorType.PLAYER_ERROR_NETWORK_CONNECTION_TIMEOUT;
                    errorType = connectionTimeout.getValue();

                    error2.put("e_g", 4);
                    error2.put("e_n", errorType);
                    errInfo.put("ps", player.playbackInfo.playbackState.getValue());
                    errInfo.put("mb", player.playbackInfo.meanBandwidth);
                    errInfo.put("tbd", (float) player.player.getTotalBufferedDuration() / 1000);
                    error2.put("info", errInfo);
                    callback.onError(player, error2);
                    callback.onError(player, connectionTimeout, player.playbackInfo);
                    break;
                }
                case 2004: {
                    Throwable throwable = error.getCause();
                    // An HTTP data-source cause is group 4. Its request is logged, and an invalid
                    // response is classified by status code without any retry.
                    if (throwable instanceof HttpDataSourceError) {
                        errorGroup = 4;
                        error2.put("e_g", 4);
                        errInfo.put("ps", player.playbackInfo.playbackState.getValue());
                        HttpDataSourceError httpDataSourceError = (HttpDataSourceError) throwable;
                        Object[] requestArgs = {httpDataSourceError.request};
                        AppLogger.INSTANCE.error("Request=%s", requestArgs);

                        if (httpDataSourceError instanceof InvalidResponseError) {
                            InvalidResponseError invalidResponseError = (InvalidResponseError) httpDataSourceError;
                            int responseCode = invalidResponseError.responseCode;
                            Object[] responseCodeArgs = {responseCode};
                            AppLogger.INSTANCE.error("Response code=%s", responseCodeArgs);
                            Object[] messageArgs = {invalidResponseError.responseMessage};
                            AppLogger.INSTANCE.error("Message=%s", messageArgs);
                            Object[] headerArgs = {invalidResponseError.headerFields};
                            AppLogger.INSTANCE.error("Headers=%s\n", headerArgs);
                            // The status code is stored on playbackInfo before the typed callback,
                            // so listeners see it in the info passed with the type.
                            player.playbackInfo.responseCode = responseCode;

                            if (404 == responseCode) {
                                ILangPlayer.ErrorType error4xx = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_NOT_FOUND;
                                callback.onError(player, error4xx, player.playbackInfo);
                                errorType = error4xx.getValue();
                                error2.put("e_n", errorType);
                            } else if (400 == responseCode) {
                                ILangPlayer.ErrorType error4xx = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_BAD_REQUEST;
                                callback.onError(player, error4xx, player.playbackInfo);
                                errorType = error4xx.getValue();
                                error2.put("e_n", errorType);
                            } else if (401 == responseCode) {
                                ILangPlayer.ErrorType error4xx = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_UNAUTHORIZED;
                                callback.onError(player, error4xx, player.playbackInfo);
                                errorType = error4xx.getValue();
                                error2.put("e_n", errorType);
                            } else if (403 == responseCode) {
                                ILangPlayer.ErrorType error4xx = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_FORBIDDEN;
                                callback.onError(player, error4xx, player.playbackInfo);
                                errorType = error4xx.getValue();
                                error2.put("e_n", errorType);
                            } else {
                                ILangPlayer.ErrorType error4xx = ILangPlayer.ErrorType.PLAYER_ERROR_HTTP_OTHER_4XX;
                                callback.onError(player, error4xx, player.playbackInfo);
                                errorType = error4xx.getValue();
                                error2.put("e_n", errorType);
                                errInfo.put("res", player.playbackInfo.responseCode);
                            }

                            error2.put("info", errInfo);
                            callback.onError(player, error2);
                            break;
                        }

                        // Retries up to maxRetries and then resets the count without retrying, so
                        // the next error starts a new cycle. With maxRetries 3, errors one to
                        // three retry, the fourth resets, and the fifth retries again.
                        if (player.retryCount < player.maxRetries) {
                            player.prepareAsync();
                            player.retryCount++;
                        } else {
                            player.retryCount = 0;
                        }
                        Throwable cause = httpDataSourceError.getCause();
                        if (cause != null) {
                            AppLogger.logThrowable(cause);
                        }

                        // Operation types 1, 2 and 3 choose the open, read or close type.
                        // Otherwise type stays unknown, a detail object is attached when
                        // buildErrorJson returns one, and "e_g" stays 4.
                        int operationType = httpDataSourceError.operationType;
                        if (operationType == 1) {
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_OPEN_SOURCE;
                        } else if (operationType == 2) {
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_READ_SOURCE;
                        } else if (operationType == 3) {
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_CLOSE_SOURCE;
                        } else {
                            JSONObject httpError = LangMediaPlayer.buildErrorJson(error);
                            if (httpError != null) {
                                error2.put("unknown_err_detail", httpError);
                            }
                        }
                    } else {
                        // A cause that is not an HTTP data-source error follows the same retry
                        // rule before it is classified.
                        if (player.retryCount < player.maxRetries) {
                            player.prepareAsync();
                            player.retryCount++;
                        } else {
                            player.retryCount = 0;
                        }

                        errInfo.put("ps", player.playbackInfo.playbackState.getValue());

                        // Timeout and source-format causes are group 6 and include buffered
                        // seconds; unrecognized-format and parse causes are group 5 without it.
                        if (throwable instanceof TimeoutError) {
                            errorGroup = 6;
                            error2.put("e_g", 6);
                            errInfo.put("tbd", (float) player.player.getTotalBufferedDuration() / 1000);
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_PLAYLIST_STUCK;
                        } else if (throwable instanceof SourceFormatError) {
                            errorGroup = 6;
                            error2.put("e_g", 6);
                            errInfo.put("tbd", (float) player.player.getTotalBufferedDuration() / 1000);
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_PLAYLIST_RESET;
                        } else if (throwable instanceof UnrecognizedInputFormatError) {
                            errorGroup = 5;
                            error2.put("e_g", 5);
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_UNRECOGNIZED_INPUT_FORMAT;
                        } else if (throwable instanceof ParseError) {
                            errorGroup = 5;
                            error2.put("e_g", 5);
                            type = ILangPlayer.ErrorType.PLAYER_ERROR_PARSING_SOURCE;
                        } else {
                            // An unmatched cause is reported in group 0 with type left unknown;
                            // errorGroup also stays 0 for the catch below.
                            error2.put("e_g", 0);
                            JSONObject errorDetail = LangMediaPlayer.buildErrorJson(error);
                            if (errorDetail != null) {
                                error2.put("unknown_err_detail", errorDetail);
                            }
                        }
                    }

                    // Both branches of 2004 end here: the number comes from the chosen type, and
                    // the typed callback is sent before the JSON.
                    errorType = type.getValue();
                    error2.put("e_n", errorType);
                    error2.put("info", errInfo);
                    callback.onError(player, type, player.playbackInfo);
                    callback.onError(player, error2);
                    break;
                }
                default: {
                    // The number written to "e_n" is picked from the cause: illegal argument,
                    // illegal state or unknown. The typed callback receives type, which on this
                    // path is still PLAYER_ERROR_UNKNOWN.
                    Throwable cause = error.getCause();
                    JSONObject errorDetail = LangMediaPlayer.buildErrorJson(error);
                    if (cause instanceof IllegalArgumentException) {
                        errorType = ILangPlayer.ErrorType.PLAYER_ERROR_ILLEGAL_ARGUMENT.getValue();
                    } else if (!(cause instanceof IllegalStateException)) {
                        errorType = type.getValue();
                    } else {
                        errorType = ILangPlayer.ErrorType.PLAYER_ERROR_ILLEGAL_STATE.getValue();
                    }

                    errInfo.put("ps", player.playbackInfo.playbackState.getValue());
                    if (errorDetail != null) {
                        error2.put("unknown_err_detail", errorDetail);
                    }
                    error2.put("e_g", 0);
                    error2.put("e_n", errorType);
                    error2.put("info", errInfo);
                    callback.onError(player, type, player.playbackInfo);
                    callback.onError(player, error2);
                    break;
                }
            }
        } catch (Exception localException15) {
            // errorGroup and errorType hold whatever the switch had set when the exception
            // happened. For example, a failure inside 1001 after its assignments reports group 3
            // with the remote number, while an earlier failure reports group 0 and the unknown
            // number.
            player.reportError(errorGroup, errorType, localException15.getMessage());

            Object[] messageArgs = {localException15.getMessage()};
            AppLogger.INSTANCE.error("Exception = %s", messageArgs);
        } finally {
            // Runs on every path through the switch, including the 2002 early break.
            lock.unlock();
        }
    }
}
