/*
 * Submits each emitted chat message list to the activity's message adapter, reading the first
 * visible position beforehand so the list can be pinned again once the new list is applied.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector

class SeatListCollector(private val activity: VoiceRoomActivity) : FlowCollector<List<ChatMessage>> {

    override suspend fun emit(list: List<ChatMessage>) {
        val layoutManager = activity.binding.messageList.layoutManager as? LinearLayoutManager
        // This is -1 when the layout manager is missing or not linear, and -1 never triggers the
        // scroll.
        val index = layoutManager?.findFirstVisibleItemPosition() ?: -1
        activity.messageAdapter?.submitList(list) {
            // Stay at the newest entry when the list was already showing it.
            if (index == 0) {
                activity.binding.messageList.scrollToPosition(0)
            }
        }
    }
}
