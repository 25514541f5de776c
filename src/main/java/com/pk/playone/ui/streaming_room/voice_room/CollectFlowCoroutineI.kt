/*
 * Collects any flow into a SpeakerStateCollector bound to the activity.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.Flow

private suspend fun <ValueT> Flow<ValueT>.collectSpeakerState(activity: VoiceRoomActivity) {
    collect(SpeakerStateCollector(activity))
}
