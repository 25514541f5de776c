/*
 * Forwards every collected AnnouncementEventSource unchanged to the activity's forwardUiEvent, one
 * value at a time.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.FlowCollector

class RoomStateEmitter(private val activity: VoiceRoomActivity) :
    FlowCollector<AnnouncementEventSource> {
    override suspend fun emit(value: AnnouncementEventSource) {
        activity.forwardUiEvent(value)
    }
}
