/*
 * Click handler for the owner seat that opens the overlay dialog for the seat's current user in
 * the activity's overlay fragment container.
 */
package com.pk.playone.ui.streaming_room.voice_room

import android.view.View
import androidx.fragment.app.FragmentManager
import com.pk.playone.R
import com.pk.playone.ui.streaming_room.voice_room.seat.view.owner_seat.OwnerSeatView
import overlay.OverlayDialogs

class OwnerSeatClickHandler(
    ownerSeatView: OwnerSeatView,
    private val activity: VoiceRoomActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        // With an empty userId the click does nothing.
        if (activity.viewModel.uiState.ownerSeat.userId.length != 0) {
            val supportFragmentManager: FragmentManager = activity.supportFragmentManager
            OverlayDialogs.show(supportFragmentManager, R.id.overlayFragmentContainer, activity.viewModel.uiState.ownerSeat.userId)
        }
    }
}
