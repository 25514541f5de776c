/*
 * Passes each VoiceRoomUiState collected from a flow to the activity's renderRoomState, in
 * emission order.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.FlowCollector

class ObservedStateEmitter(private val activity: VoiceRoomActivity) : FlowCollector<VoiceRoomUiState> {
    override suspend fun emit(value: VoiceRoomUiState) {
        activity.renderRoomState(value)
    }
}
