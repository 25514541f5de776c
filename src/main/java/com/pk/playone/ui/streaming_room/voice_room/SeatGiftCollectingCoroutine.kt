/*
 * Collects the seat model list flow into a SeatGiftCollector until the flow ends or is cancelled.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.Flow
import seating.SeatUiModel

suspend fun seatGiftCollectingCoroutine(flow: Flow<List<SeatUiModel>>, activity: VoiceRoomActivity) {
    flow.collect(SeatGiftCollector(activity))
}
