/*
 * Applies each emitted room background URL to the activity's roomBg view, loading the image when
 * the URL is non-empty.
 */
package com.pk.playone.ui.streaming_room.voice_room

import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.coroutines.flow.FlowCollector
import viewutils.loadImage

class RoomBackgroundCollector(private val activity: VoiceRoomActivity) : FlowCollector<String?> {

    override suspend fun emit(imageUrl: String?) {
        // Both null and empty strings fall back to the resource below.
        if (imageUrl != null && imageUrl.length != 0) {
            val roomBg: SimpleDraweeView = activity.binding.roomBg
            roomBg.loadImage(imageUrl)
        }
        else {
            // Default background drawable when the room has no image.
            activity.binding.roomBg.setActualImageResource(2131231096)
        }
    }
}
