/*
 * On each mode emission, looks up the seat views and owner seat view for the mode held in the view
 * model's ui state, then rebinds them from that state's seats and owner seat.
 */
package com.pk.playone.ui.streaming_room.voice_room

import com.pk.data.serialize.VoiceRoomMode
import com.pk.playone.ui.streaming_room.voice_room.seat.view.normal_seat.SeatView
import com.pk.playone.ui.streaming_room.voice_room.seat.view.owner_seat.OwnerSeatView
import kotlinx.coroutines.flow.FlowCollector

class SeatModeCollector(private val activity: VoiceRoomActivity) : FlowCollector<VoiceRoomMode> {

    override suspend fun emit(mode: VoiceRoomMode) {
        val seatViews: List<SeatView> = activity.seatPanel.seatViews(activity.viewModel.uiState.voiceRoomMode)
        val ownerSeatView: OwnerSeatView = activity.seatPanel.ownerSeatView(activity.viewModel.uiState.voiceRoomMode)
        seatViews.forEachIndexed { index, seatView ->
            val seat = (activity.viewModel.uiState as VoiceRoomUiState).seats.getOrNull(index)
            if (seat != null) {
                seatView.bindSeat(seat)
            }
        }
        ownerSeatView.bindOwnerSeat(activity.viewModel.uiState.ownerSeat)
    }
}
