package unnamed

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** What the recommended-voice player reports (the panel's view model collects it, [MessageCollector] kind 1). */
sealed interface PlayerEvent

data class PlaybackPaused(val url: String) : PlayerEvent

data class PlaybackError(val url: String) : PlayerEvent

/** No clip of the playlist has the url asked for. */
object TrackNotFound : PlayerEvent

/** A new playlist replaces the old one. */
object PlaylistReset : PlayerEvent

/**
 * The recommended-voice panel's player (ComponentProvider case 91 builds one per view model on the
 * app's scope and dispatchers): media3's ExoPlayer, plays one playlist of voice clips; [volume]
 * is applied to the player when it is built (0, muted, at first).
 * The player is built lazily on first use, without locking, so it must only be reached through
 * createPlayer.
 */
class MediaPlayerController(val context: Context, val scope: CoroutineScope, val dispatchers: AppCoroutineDispatchers) {
    val events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 10)
    var player: ExoPlayer? = null
    var volume: Float = 0f
    private var lastError = ""
    private var playlist: List<String> = emptyList()
    private val lazyPlayer: Lazy<ExoPlayer> = lazy(LazyThreadSafetyMode.NONE) {
        ExoPlayer.Builder(context).build().also { it.volume = volume; player = it }
    }

    /**
     * Does nothing if not playing; on failure the error event carries the last url and lastError
     * is cleared.
     */
    suspend fun pause() {
        val mediaPlayer = createPlayer()
        if (!mediaPlayer.isPlaying) { AppLogger.warn("mediaPlayer is not playing"); return }
        try {
            mediaPlayer.playWhenReady = false
            events.emit(PlaybackPaused(lastError))
            AppLogger.debug("pause at current position " + mediaPlayer.currentPosition)
        } catch (e: Throwable) {
            events.emit(PlaybackError(lastError)); lastError = ""
        }
    }

    /**
     * A url not in the current playlist emits TrackNotFound and leaves playback unchanged.
     */
    suspend fun selectAndPlay(url: String) {
        val index = playlist.indexOf(url)
        if (index == -1) { events.emit(TrackNotFound); return }
        val mediaPlayer = createPlayer()
        try {
            mediaPlayer.seekTo(index, C.TIME_UNSET)
            mediaPlayer.playWhenReady = true
            lastError = url; events.emit(PlayingUrl(lastError))
        } catch (e: Throwable) {
            events.emit(PlaybackError(url)); lastError = ""
        }
    }

    // The player is only touched on the main dispatcher
    private suspend fun createPlayer(): ExoPlayer = withContext(dispatchers.main) { lazyPlayer.value }

    /**
     * Skips if already playing, so a repeated play emits no second PlayingUrl event.
     */
    suspend fun play() {
        val mediaPlayer = createPlayer()
        if (mediaPlayer.isPlaying) { AppLogger.warn("mediaPlayer is already playing"); return }
        try {
            mediaPlayer.playWhenReady = true
            events.emit(PlayingUrl(lastError))
        } catch (e: Throwable) {
            events.emit(PlaybackError(lastError)); lastError = ""
        }
    }

    /**
     * Subscribers get PlaylistReset before the old items are stopped; playlist is set only after
     * the player is ready, so selectAndPlay finds the new urls only then.
     */
    suspend fun preparePlaylist(urls: List<String>) {
        val holder = createPlayer()
        events.emit(PlaylistReset)
        holder.stop()
        holder.clearMediaItems()
        holder.setMediaItems(urls.map { MediaItem.fromUri(it) })
        holder.prepare()
        if (urls.isNotEmpty()) awaitReady(holder)
        playlist = urls
    }

    /** Waits until the player is ready to play; a player error is thrown here. */
    private suspend fun awaitReady(holder: ExoPlayer) {
        if (holder.playbackState == Player.STATE_READY) return
        suspendCancellableCoroutine { continuation ->
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY && continuation.isActive) {
                        holder.removeListener(this)
                        continuation.resume(Unit)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    holder.removeListener(this)
                    if (continuation.isActive) continuation.resumeWithException(error)
                }
            }
            holder.addListener(listener)
            continuation.invokeOnCancellation { holder.removeListener(listener) }
        }
    }

    /** Releases the player, if one was built, on the main dispatcher. */
    suspend fun release() {
        withContext(dispatchers.main) {
            if (lazyPlayer.isInitialized()) lazyPlayer.value.release()
            player = null
        }
    }
}
