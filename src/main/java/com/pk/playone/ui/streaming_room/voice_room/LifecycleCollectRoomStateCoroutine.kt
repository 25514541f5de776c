/*
 * Forwards announcement event sources to the activity through RoomStateEmitter, with collection
 * cancelled below the given lifecycle state and restarted on re-entry.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun VoiceRoomActivity.collectRoomStateWhenLifecycle(
    state: Lifecycle.State,
    flow: Flow<AnnouncementEventSource>
) {
    lifecycle.repeatOnLifecycle(state) {
        flow.collect(RoomStateEmitter(this@collectRoomStateWhenLifecycle))
    }
}
