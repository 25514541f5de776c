/*
 * Collects the chat message list flow into a SeatListCollector until the flow ends or is
 * cancelled.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.Flow

suspend fun seatListCollectingCoroutine(flow: Flow<List<ChatMessage>>, activity: VoiceRoomActivity) {
    flow.collect(SeatListCollector(activity))
}
