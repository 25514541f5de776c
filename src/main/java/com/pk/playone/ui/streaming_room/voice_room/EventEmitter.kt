/*
 * Each VoiceRoomEvent collected from a flow is passed unchanged to the activity's
 * handleVoiceRoomEvent.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.FlowCollector

class EventEmitter(private val activity: VoiceRoomActivity) : FlowCollector<VoiceRoomEvent> {
    override suspend fun emit(value: VoiceRoomEvent) {
        activity.handleVoiceRoomEvent(value)
    }
}
