/*
 * Click handler that forwards any view click to the voice room view model's `onImageClick`.
 */
package com.pk.playone.ui.streaming_room.voice_room

import android.view.View
import android.widget.ImageView

class ImageClickListener(
    view: ImageView,
    private val activity: VoiceRoomActivity
) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.voiceRoomViewModel.onImageClick()
    }
}
