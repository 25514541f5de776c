/*
 * Collects the room mode flow into a SeatModeCollector until the flow ends or is cancelled.
 */
package com.pk.playone.ui.streaming_room.voice_room

import com.pk.data.serialize.VoiceRoomMode
import kotlinx.coroutines.flow.Flow

suspend fun seatModeCollectingCoroutine(flow: Flow<VoiceRoomMode>, activity: VoiceRoomActivity) {
    flow.collect(SeatModeCollector(activity))
}
