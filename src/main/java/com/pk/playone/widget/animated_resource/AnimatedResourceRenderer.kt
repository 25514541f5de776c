/*
 * FrameLayout that plays a media resource inside itself. It picks Mp4Player for MP4 and
 * AnimatedImagePlayer for the image formats. It suspends while the player runs and releases the
 * player afterwards.
 */
package com.pk.playone.widget.animated_resource

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pk.data.serialize.MediaFormat
import image.AnimatedImagePlayer
import unnamed.AppLogger
import mp4.Mp4Player
import playback.PlayOptions
import player.ResourcePlayer

class AnimatedResourceRenderer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    suspend fun playResource(
            format: MediaFormat,
            path: String,
            options: PlayOptions,
    ) {
        // The `when` is used as a value and has no else branch, so each MediaFormat value must map
        // to a player.
        val player: ResourcePlayer =
                when (format) {
                    MediaFormat.MP4 -> Mp4Player(this)
                    MediaFormat.GIF,
                    MediaFormat.SVGA,
                    MediaFormat.WEBP,
                    MediaFormat.PNG,
                    MediaFormat.JPEG,
                    -> AnimatedImagePlayer(this)
                }
        // The player is released whether play returns or throws. Errors are logged and not
        // rethrown, so the caller always sees a normal return.
        try {
            AppLogger.debug("play format: $format, path: $path")
            player.play(path, options)
            player.release()
        } catch (e: Throwable) {
            AppLogger.debug("onFailure: $e, play format: $format, path: $path")
            player.release()
        }
    }
}
