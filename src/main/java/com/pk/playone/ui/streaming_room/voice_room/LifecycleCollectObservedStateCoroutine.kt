/*
 * Renders each UI state from the flow via ObservedStateEmitter, collecting only while the
 * lifecycle is at least the given state; the call suspends until destroyed.
 */
package com.pk.playone.ui.streaming_room.voice_room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun VoiceRoomActivity.collectObservedStateWhenLifecycle(
    state: Lifecycle.State,
    flow: Flow<VoiceRoomUiState>
) {
    lifecycle.repeatOnLifecycle(state) {
        flow.collect(ObservedStateEmitter(this@collectObservedStateWhenLifecycle))
    }
}
