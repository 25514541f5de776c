package unnamed

import android.content.Context
import android.net.Uri
import java.util.Collections

/**
 * Plays media from URLs, emitting playback events and optional progress updates.
 */
class PlaybackController2(
    private val context: Context,
    private val scope: CoroutineScope3,
    private val dependencies: AppCoroutineDispatchers
) {
    /**
     * Event stream for playback state changes; every transition below emits here, keyed by the URL
     * it concerns.
     */
    private val playbackEvents = EmptyMarker.createEventChannel<PlaybackEvent>(10, 5, null)

    /**
     * Read by isPlaying from any thread; an empty string means no URL is current.
     */
    @Volatile
    private var currentUrl: String = ""

    private var progressJob: JobHandle? = null

    private val playerLazy = LazyFactory2.create(LazyMode.NONE) {
        ExoPlaybackController(context)
    }

    private val playerListener = PlayerCallback(1, this)

    private var player: ChannelHost? = null

    fun stopProgressUpdate() {
        instance.info("cancelProgressUpdate")

        // Cancels only a job still running, so calling this repeatedly or before any job exists
        // does nothing.
        progressJob?.takeIf { it.isActive }?.let { it.cancel(null) }
    }

    /**
     * A null url asks whether the player itself is playing; a non-null url only checks that it is
     * the current one, not whether playback is active.
     */
    fun isPlaying(url: String?): Boolean {
        if (url == null) {
            val exoPlayer = player
            if (exoPlayer != null) {
                return exoPlayer.isPlayingNow()
            }
        } else if (currentUrl.length > 0 && currentUrl == url) {
            return true
        }
        return false
    }

    suspend fun pause() {
        stopProgressUpdate()
        val exoPlayer = loadPlayer() as ExoPlaybackController

        if (!exoPlayer.isPlayingNow()) {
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
            // Clearing the URL after an error makes isPlaying report false for it.
            currentUrl = ""
        }
    }

    suspend fun play(url: String, withProgressUpdate: Boolean) {
        instance.info("withProgressUpdate $withProgressUpdate, play $url")

        val player = loadPlayer() as ExoPlaybackController

        // Emits Stopped for the previous URL before currentUrl is replaced below, so the event
        // carries the old URL.
        if (player.isPlayingNow()) {
            stopProgressUpdate()
            player.stop()
            playbackEvents.emit(Stopped(currentUrl))
        }

        currentUrl = url
        playbackEvents.emit(PreparingState(url))

        try {
            // Stop and reset run even when nothing was playing, so no prior media is left in the
            // player.
            player.stop()
            player.reset()

            // Media entry for the URL with default settings
            val clippingBuilder = ClippingConfigBuilder()
            DrmConfigBuilder()
            val streamKeys = Collections.EMPTY_LIST
            val emptyItems = ItemArrayList.EMPTY
            val liveBuilder = LiveConfigBuilder()
            val requestMetadata = RequestMetadata.EMPTY
            val uri = if (url == null) null else Uri.parse(url)
            val localConfig = if (uri != null) {
                // Duration left unset
                LocalMediaConfig(uri, null, null, streamKeys, emptyItems, -9223372036854775807L)
            } else {
                null
            }
            val mediaEntry = MediaEntry(
                "",
                ClippingProps(clippingBuilder),
                localConfig,
                LiveConfig(liveBuilder),
                EntryMetadata.EMPTY,
                requestMetadata
            )

            player.setMediaSource(ImmutableItems.of(mediaEntry))

            player.prepare()
            awaitReady(player)
        } catch (exception: Exception) {
            stopProgressUpdate()
            playbackEvents.emit(UrlError(url))
            currentUrl = ""
        }

        // Without progress updates a single PlayingState is sent with -1 as its progress value.
        if (!withProgressUpdate) {
            playbackEvents.emit(PlayingState(url, -1))
        }

        try {
            player.setPlayWhenReady(true)

            if (withProgressUpdate) {
                val duration = player.getDuration()
                // The notifier is given the full duration because playback starts from the
                // beginning.
                progressJob = ComposeUtils4.launchScopeDefault(scope, PlayerProgressNotifier(duration, this, null))
            }
        } catch (exception: Exception) {
            stopProgressUpdate()
            playbackEvents.emit(UrlError(url))
            currentUrl = ""
        }
    }

    suspend fun togglePlayback(url: String) {
        val player = loadPlayer() as ExoPlaybackController

        // Same URL toggles between pause and resume; a different URL stops the current one and
        // starts over with progress updates.
        if (currentUrl == url) {
            if (player.isPlayingNow()) {
                pause()
            } else {
                resume()
            }
        } else {
            if (player.isPlayingNow()) {
                player.stop()
                stopProgressUpdate()
                playbackEvents.emit(Stopped(currentUrl))
            }

            play(url, true)
        }
    }

    /**
     * The player is created lazily on the main dispatcher, so construction and first access happen
     * on that thread.
     */
    suspend fun loadPlayer(): Holder {
        return ComposeUtils4.runInContext(dependencies.main) {
            playerLazy.value
        }
    }

    suspend fun resume() {
        val player = loadPlayer() as ExoPlaybackController

        if (player.isPlayingNow()) {
            instance.warn("mediaPlayer is already playing")
            return
        }

        try {
            player.setPlayWhenReady(true)

            // Only the time left is handed to the notifier, e.g. duration 60000 at position 15000
            // gives 45000.
            val remainingDuration = player.getDuration() - player.getCurrentPosition()

            instance.info("resume from current position ${player.getCurrentPosition()}")
            progressJob = ComposeUtils4.launchScopeDefault(
                scope,
                PlayerProgressNotifier(remainingDuration, this, null)
            )
        } catch (exception: Exception) {
            stopProgressUpdate()
            playbackEvents.emit(UrlError(currentUrl))
            currentUrl = ""
        }
    }

    /**
     * Releases in a coroutine on scope, so the player may still exist briefly after this returns.
     */
    fun release() {
        stopProgressUpdate()
        ComposeUtils4.launchScopeDefault(scope) {
            player?.release()
        }
    }
}
