/*
 * Forwards each emitted speaker enabled flag to the view model's updateSpeakerState.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.FlowCollector

class SpeakerStateCollector(private val activity: VoiceRoomActivity) : FlowCollector<Boolean> {

    override suspend fun emit(enabled: Boolean) {
        activity.viewModel.updateSpeakerState(enabled)
    }
}
