/*
 * Collects the event flow into an EventEmitter, cancelling collection below the given lifecycle
 * state and restarting it on re-entry.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun VoiceRoomActivity.collectEventsWhenLifecycle(
    state: Lifecycle.State,
    flow: Flow<VoiceRoomEvent>
) {
    lifecycle.repeatOnLifecycle(state) {
        flow.collect(EventEmitter(this@collectEventsWhenLifecycle))
    }
}
