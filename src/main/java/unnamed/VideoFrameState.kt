/*
 * Holds Compose state for a player's video surface: a visibility flag and the video size corrected
 * for pixel aspect ratio. observePlayer sets both once and then, for a non-null player, refreshes
 * them on each player event.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class VideoFrameState {
    val visibleState = mutableStateOf(true)
    val sizeState = mutableStateOf(null as SizeUtils?)
    var lastFrame: Any? = null

    fun updateVisibility(player: Holder?) {
        when (player) {
            // With no player, the flag becomes true whatever it was before.
            null -> visibleState.value = visibleState.value || true
            else -> {
                // hasVideo is true only when command 30 is available and the player has at least
                // one track group.
                val hasVideo = (player as ExoPlaybackController)
                    .run { hasCommand(30) && !tracks().groups.isEmpty() }

                if (!hasVideo) {
                    visibleState.value = true
                }

                if (
                    hasVideo &&
                    (!player.hasCommand(30) || !player.tracks().hasType(2))
                ) {
                    visibleState.value = true
                }
            }
        }
    }

    companion object {
        /**
         * Runs once, when the companion is first used, and registers the module name.
         */
        init {
            ModuleRegistry.register("media3.ui.compose")
        }

        @JvmStatic
        fun scaledSize(player: Holder?): SizeUtils? {
            if (player == null) return null
            val original =
                AppUtil.size(
                    player.videoSize().width,
                    player.videoSize().height,
                )
            return if (original.width == 0f || original.height == 0f) {
                null
            } else {
                var result = original
                val pixelRatio = player.videoSize().pixelRatio
                if (pixelRatio.toDouble() < 1.0) {
                    result =
                        original.copy(width = original.width * pixelRatio)
                } else if (pixelRatio.toDouble() > 1.0) {
                    result =
                        original.copy(height = original.height / pixelRatio)
                }
                result
            }
        }
    }

    suspend fun observePlayer(player: Holder?) {
        sizeState.value = scaledSize(player)
        updateVisibility(player)
        // With a null player, the size stays null and there are no events to listen to.
        if (player == null) return

        // Never returns; keeps the state in sync with player events.
        player.listenEvents {
            sizeState.value = scaledSize(player)
            updateVisibility(player)
        }
    }
}
