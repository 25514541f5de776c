/*
 * Plays a path through a LangPlayer inside a new texture view that is added to the holder layout,
 * suspending the caller until playback ends. Each play call builds its own view, player and
 * LangPlayerReleaser. It wires the size, state and error listeners, then picks the decoder, binds
 * the view and starts playback. Completion and errors go through one PlaybackCompletion that holds
 * the continuation and the releaser. A separate handler is registered for cancellation.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.belraren.langplayer.ILangPlayer
import com.belraren.langplayer.LangPlayer
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LangPlayerWrapper(private val playerHolder: PlayerContainerLayout) : LangPlayerApi {

    private val mutex = DepositRepository(13, false)

    override suspend fun play(playPath: String, playOptions: PlayOptions) =
        suspendCancellableCoroutine { continuation ->
            val textureView = RatioGLTextureView(playerHolder.context)
            val wrapper = LangPlayerReleaser()
            val langPlayer = LangPlayer.createPlayer(textureView.context.applicationContext)

            AppLogger.debug("attach: $textureView")

            // The same view is read back through wrapper.playerView when the player is bound
            // below, so it must be set first.
            wrapper.playerView = textureView
            langPlayer.apply {
                setHandleWakeLock(true)
                enableRecordable(true)
            }
            wrapper.langPlayer = langPlayer

            playerHolder.addView(textureView, LangPlayerApi.layoutParamsOf(playOptions))

            // A bound reference to textureView.notifyVideoSizeChanged(int, int), handed to the
            // event listener adapter so that video size changes reach the view.
            val videoSizeChanged = DispatchLambda6(
                2,
                textureView,
                RatioGLTextureView::class.java,
                "notifyVideoSizeChanged",
                "notifyVideoSizeChanged(II)V",
                0,
                0
            )

            // The state and error listeners share this one object, so both ending paths resume the
            // same continuation with the same releaser.
            val cleanup = PlaybackCompletion(7, continuation, wrapper)

            langPlayer.setLangPlayerEventListener(EventListenerAdapter(videoSizeChanged))
            langPlayer.setLangPlaybackStateListener(ContextualTaskHandler(6, this, cleanup))
            langPlayer.setLangPlayerErrorListener(ErrorListener(cleanup))

            val loop = playOptions.loop

            AppLogger.debug("play path: $playPath, loop: $loop")

            langPlayer.setUrl(playPath)
            // The capability check for LANG_SHOW mode at these dimensions decides between the
            // hardware and software decoder.
            val isHardwareDecode = langPlayer.isHardwareDecodeCapable(
                ILangPlayer.PlayerMode.LANG_SHOW,
                640,
                2276
            )

            AppLogger.debug("isHardwareDecode: $isHardwareDecode")

            langPlayer.setDecoderOption(
                if (isHardwareDecode) ILangPlayer.DecoderType.PLAYER_DECODER_HARDWARE else ILangPlayer.DecoderType.PLAYER_DECODER_SOFTWARE,
                true
            )
            // Rendering callbacks are posted to the main looper.
            langPlayer.bindAlphaGLTextureView(wrapper.playerView, Handler(Looper.getMainLooper()))
            langPlayer.enableAlphaPlayer(true)
            langPlayer.setLoop(loop)
            langPlayer.start()

            // Cancelling the coroutine hands the releaser and this wrapper to the registered
            // handler.
            continuation.invokeOnCancellation(DispatchingFunction1(3, wrapper, this))
        }

    /**
     * Removes every child of the holder, including the views added by each play call.
     */
    override fun release() = playerHolder.removeAllViews()
}
