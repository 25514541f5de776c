/*
 * Clips an image file chosen by mode: mode 0 crops a cover to 600 by 600 and passes the result to
 * the view model's cover handler, and any other mode crops a custom background to 750 by 1334 for
 * the background handler.
 */
package unnamed

import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment

class ImageClipLambda(
    private val fragment: VoiceRoomCreateFragment,
    private val input: ClipperEvent,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                // The cast throws if mode is 0 but input is not a LaunchCoverClipper, so callers
                // must pair each mode with the matching event type.
                val file = (input as LaunchCoverClipper).file
                fragment.coverClipper.clip(
                    file = file,
                    size = ImageSize(
                        maxWidth = 600,
                        maxHeight = 600,
                        captureWidth = 600,
                        captureHeight = 600,
                    ),
                    result = fragment.viewModel::handleCoverImageResult,
                )
            }
            else -> {
                val file = (input as CustomBgClipper).file
                fragment.customBgClipper.clip(
                    file = file,
                    size = ImageSize(
                        maxWidth = 750,
                        maxHeight = 1334,
                        captureWidth = 750,
                        captureHeight = 1334,
                    ),
                    result = fragment.viewModel::handleCustomBgImageResult,
                )
            }
        }
    }
}
