/*
 * Collects the room background URL flow into a RoomBackgroundCollector until the flow ends or is
 * cancelled.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.Flow

suspend fun roomBackgroundCollectingCoroutine(flow: Flow<String?>, activity: VoiceRoomActivity) {
    flow.collect(RoomBackgroundCollector(activity))
}
