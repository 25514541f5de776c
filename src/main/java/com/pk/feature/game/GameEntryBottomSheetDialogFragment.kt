/*
 * Shows the game-entry bottom sheet with dragging turned off, and hands its Compose UI a
 * GameEntryActions built around this fragment.
 */
package com.pk.feature.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ArgumentDelegate
import unnamed.GameEntryActions
import unnamed.GameEntryUi

@AndroidEntryPoint
class GameEntryBottomSheetDialogFragment : Hilt_GameEntryBottomSheetDialogFragment() {

    var roomId by ArgumentDelegate<String?>()

    /**
     * Always false, so the sheet cannot be dragged.
     */
    override val isDraggable: Boolean
        get() = false

    @Composable
    override fun composeContent() {
        // Remembered per fragment instance, so the callback never captures a stale fragment.
        val actions = remember(this) { GameEntryActions(0, this) }
        GameEntryUi.gameEntry(actions)
    }

    companion object
}
