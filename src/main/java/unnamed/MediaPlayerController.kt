package unnamed

import android.content.Context
import android.net.Uri
import java.util.Collections
import kotlinx.coroutines.withContext

/**
 * The player is built lazily on first use, without locking, so it must only be reached through
 * createPlayer.
 */
class MediaPlayerController(val context: Context, val playerFactory: PlayerFactory, val dispatcher: AppCoroutineDispatchers) { private val playbackEvents = h9e.b(10, 5, null); private lateinit var player: ChannelHost; private var volume: Float = 0f; private var lastError = ""; private var playlist: List<String> = emptyList(); private val lazyPlayer: Lazy<hqb> = lazy(LazyThreadSafetyMode.NONE) { playerFactory.create(context) }
    /**
     * Does nothing if not playing; on failure the error event carries the last url and lastError
     * is cleared.
     */
    suspend fun pause() { val mediaPlayer = createPlayer() as xz0; if (!mediaPlayer.F()) { AppLogger.warn("mediaPlayer is not playing"); return }; try { mediaPlayer.n(false); playbackEvents.emit(PlaybackPaused(lastError)); AppLogger.debug("pause at current position " + mediaPlayer.getCurrentPosition()) } catch (e: Throwable) { playbackEvents.emit(PlaybackError(lastError)); lastError = "" } }
    /**
     * A url not in the current playlist emits TrackNotFound and leaves playback unchanged.
     */
    suspend fun selectAndPlay(url: String) { val index = playlist.indexOf(url); if (index == -1) { playbackEvents.emit(TrackNotFound); return }; val mediaPlayer = createPlayer(); try { (mediaPlayer as xz0).G(-9223372036854775807L /* unset position */, index, 10); mediaPlayer.n(true); playbackEvents.emit(PlayingUrl(lastError)); lastError = url } catch (e: Throwable) { playbackEvents.emit(PlaybackError(url)); lastError = "" } }
    // The player is only touched on the main dispatcher
    private suspend fun createPlayer(): hqb = withContext(dispatcher.main) { lazyPlayer.value }
    /**
     * Skips if already playing, so a repeated play emits no second PlayingUrl event.
     */
    suspend fun play() { val mediaPlayer = createPlayer() as xz0; if (mediaPlayer.F()) { AppLogger.warn("mediaPlayer is already playing"); return }; try { mediaPlayer.n(true); playbackEvents.emit(PlayingUrl(lastError)) } catch (e: Throwable) { playbackEvents.emit(PlaybackError(lastError)); lastError = "" } }
    /**
     * Subscribers get PlaylistReset before the old items are stopped; playlist is set only after
     * the player is ready, so selectAndPlay finds the new urls only then.
     */
    suspend fun loadPlaylist(urls: ArrayList<String>) { val holder = createPlayer(); playbackEvents.emit(PlaylistReset); holder.stop(); val exoPlayer = holder as xz0; exoPlayer.g(); exoPlayer.D(urls.map { url -> val uri = url?.let { Uri.parse(it) }; k29("", a29(rd5()), if (uri != null) e29(uri, null, null, Collections.EMPTY_LIST, syc.e, -9223372036854775807L) else null, d29(b29()), r29.B, g29.a) }); holder.prepare(); awaitReady(holder); playlist = urls }
}
