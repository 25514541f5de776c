/*
 * Plays one URL at a time on a lazily built ExoPlayer and reports preparing, playing, paused,
 * stopped and error steps on playbackEvents. play prepares a single media item and suspends in
 * awaitReady until it is ready, then starts it, optionally launching a progress job in scope;
 * pause, resume and togglePlayback share that player and currentUrl. Each failure path cancels the
 * progress job, emits UrlError and clears currentUrl, and release swaps in a fresh lazy so the
 * next loadPlayer builds a new player.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentOnAttachListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AppLogger as instance

/**
 * Plays media from URLs, emitting playback events and optional progress updates.
 */
class PlaybackController2(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dependencies: AppCoroutineDispatchers
) {
    /**
     * With no replay, events sent while nothing collects are lost; up to 10 wait in the buffer for
     * slow collectors.
     */
    @JvmField
    val playbackEvents = MutableSharedFlow<RoomStateKey>(extraBufferCapacity = 10)

    /**
     * Empty means no URL is selected; play sets it before preparing, so it also names a URL that
     * is still loading.
     */
    @Volatile
    @JvmField
    var currentUrl: String = ""

    /**
     * Only the latest launched job is kept, and cancelling it does not clear the field.
     */
    private var progressJob: Job? = null

    // The player's completion and errors reach playbackEvents through VoicePlayerListener.
    private var playerLazy = newPlayerLazy()

    /**
     * NONE does no locking, so the value is read only through loadPlayer on the main dispatcher.
     */
    private fun newPlayerLazy() = lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(context).build().also { it.addListener(VoicePlayerListener(this)) }
    }

    private val playerListener = PlayerCallback(1, this)

    private var player: Player? = null

    /**
     * Registered by MainActivity while resumed: a fragment attached there changes its fragment
     * stack, and the player stops, as BackStackChangeListener case 1 does for a stack change.
     */
    val attachListener = FragmentOnAttachListener { _, _ ->
        instance.info("stop voice player if playing by fragment manager stack change")
        release()
    }

    fun stopProgressUpdate() {
        instance.info("cancelProgressUpdate")

        progressJob?.takeIf { it.isActive }?.let { it.cancel(null) }
    }

    /**
     * A null URL asks the loaded player; a URL is true whenever it matches a non-empty currentUrl,
     * so a paused or preparing track counts too.
     */
    fun isPlaying(url: String?): Boolean {
        if (url == null) {
            val exoPlayer = player
            if (exoPlayer != null) {
                return exoPlayer.isPlaying
            }
        } else if (currentUrl.length > 0 && currentUrl == url) {
            return true
        }
        return false
    }

    suspend fun pause() {
        stopProgressUpdate()
        val exoPlayer = loadPlayer() as ExoPlayer

        if (!exoPlayer.isPlaying) {
            instance.warn("mediaPlayer is not playing")
            return
        }

        try {
            exoPlayer.setPlayWhenReady(false)
            playbackEvents.emit(Paused(currentUrl))
            instance.info("pause at current position ${exoPlayer.currentPosition}")
        } catch (exception: Exception) {
            instance.error(exception, "pause error")
            stopProgressUpdate()
            playbackEvents.emit(UrlError(currentUrl))
            currentUrl = ""
        }
    }

    suspend fun play(url: String, withProgressUpdate: Boolean) {
        instance.info("withProgressUpdate $withProgressUpdate, play $url")

        val player = loadPlayer() as ExoPlayer

        // Stopped is emitted for the old URL before currentUrl is replaced.
        if (player.isPlaying) {
            stopProgressUpdate()
            player.stop()
            playbackEvents.emit(Stopped(currentUrl))
        }

        currentUrl = url
        playbackEvents.emit(PreparingState(url))

        try {
            // Runs even when nothing was playing, so a paused or previously prepared item is
            // dropped.
            player.stop()
            player.clearMediaItems()

            // Media entry for the URL with default settings
            val uri = if (url == null) null else Uri.parse(url)
            val mediaEntry = MediaItem.Builder().setMediaId("").setUri(uri).build()

            player.setMediaItems(ImmutableList.of(mediaEntry))

            player.prepare()
            // A player error thrown here lands in the catch, which returns before playback starts.
            awaitReady(player)
        } catch (exception: Exception) {
            stopProgressUpdate()
            playbackEvents.emit(UrlError(url))
            currentUrl = ""
            return
        }

        // With progress updates no PlayingState is emitted here; the notifier launched below gets
        // the duration instead.
        if (!withProgressUpdate) {
            playbackEvents.emit(PlayingState(url, -1))
        }

        try {
            player.setPlayWhenReady(true)

            if (withProgressUpdate) {
                val duration = player.getDuration()
                progressJob = scope.launch { PlayerProgressNotifier(duration, this@PlaybackController2).invoke(this) }
            }
        } catch (exception: Exception) {
            stopProgressUpdate()
            playbackEvents.emit(UrlError(url))
            currentUrl = ""
        }
    }

    suspend fun togglePlayback(url: String) {
        val player = loadPlayer() as ExoPlayer

        if (currentUrl == url) {
            if (player.isPlaying) {
                pause()
            } else {
                resume()
            }
        } else {
            // Stopping here means play's own isPlaying check finds nothing playing, so Stopped is
            // sent only once for the old URL.
            if (player.isPlaying) {
                player.stop()
                stopProgressUpdate()
                playbackEvents.emit(Stopped(currentUrl))
            }

            play(url, true)
        }
    }

    suspend fun loadPlayer(): Player {
        return withContext(dependencies.main) {
            // isPlaying(null) and the progress updates read the player made here.
            playerLazy.value.also { player = it }
        }
    }

    /**
     * Suspends until the prepared player is ready to play; a player error is thrown here.
     */
    private suspend fun awaitReady(player: Player) {
        // An already ready player returns at once without registering the listener.
        if (player.playbackState == Player.STATE_READY) return
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                playerListener.pendingReady = continuation
                player.addListener(playerListener)
            }
        } finally {
            // Runs whether the wait resumed, failed or was cancelled, so the shared callback is
            // free for the next call.
            playerListener.pendingReady = null
            player.removeListener(playerListener)
        }
    }

    suspend fun resume() {
        val player = loadPlayer() as ExoPlayer

        if (player.isPlaying) {
            instance.warn("mediaPlayer is already playing")
            return
        }

        try {
            player.setPlayWhenReady(true)

            // The notifier gets the time left, e.g. duration 30000 and position 12000 give 18000;
            // resume always launches it, even after play without progress updates.
            val remainingDuration = player.getDuration() - player.getCurrentPosition()

            instance.info("resume from current position ${player.getCurrentPosition()}")
            progressJob = scope.launch {
                PlayerProgressNotifier(remainingDuration, this@PlaybackController2).invoke(this)
            }
        } catch (exception: Exception) {
            stopProgressUpdate()
            playbackEvents.emit(UrlError(currentUrl))
            currentUrl = ""
        }
    }

    fun release() {
        stopProgressUpdate()
        val released = player
        player = null
        currentUrl = ""
        playerLazy = newPlayerLazy()
        // The old player is released in a scope coroutine, and no Stopped event is emitted.
        scope.launch {
            released?.release()
        }
    }
}
