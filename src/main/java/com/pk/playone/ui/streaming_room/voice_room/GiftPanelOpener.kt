/*
 * Acts as a view click handler that shows the gift panel fragment for the current voice room,
 * under a fixed fragment tag.
 */
package com.pk.playone.ui.streaming_room.voice_room

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.pk.playone.R
import gift.GiftPanelFragment
import util.FragmentLauncher

class GiftPanelOpener(layout: FrameLayout, private val activity: VoiceRoomActivity) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        // The room id is read at click time, so each opening uses the view model's current room.
        val roomId = activity.voiceRoomViewModel.room().roomId()

        FragmentLauncher.show(
            fragment = GiftPanelFragment().apply {
                // The fragment receives the overlay container id and the room id, with the target
                // user id explicitly null.
                arguments = bundleOf(
                    "KEY_CONTAINER_ID" to R.id.overlayFragmentContainer,
                    "KEY_ROOM_ID" to roomId,
                    "KEY_TARGET_USER_ID" to null
                )
            },
            fragmentManager = activity.supportFragmentManager,
            tag = "VoiceRoomGiftPanelFragment"
        )
    }
}
