/*
 * On each emission, rebinds each seat view of the room's current mode to the seat model at the
 * same index, so the emitted list must be at least as long as the views.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.FlowCollector
import seating.SeatUiModel

class SeatGiftCollector(private val activity: VoiceRoomActivity) : FlowCollector<List<SeatUiModel>> {

    override suspend fun emit(seats: List<SeatUiModel>) {
        activity.seatPanel.seatViews(activity.viewModel.uiState.voiceRoomMode).forEachIndexed { index, seatView ->
            seatView.bindSeat(seats[index])
        }
    }
}
