package com.pk.playone.ui.streaming_room.live_room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** What happens to the live room's service as a whole: Closed when the user closes the room. */
sealed interface LiveRoomServiceState {
    data object Closed : LiveRoomServiceState
}

/** The live room's service state, shared by every live room screen of the process. */
object LiveRoomServiceBus {
    private val states = MutableSharedFlow<LiveRoomServiceState>(extraBufferCapacity = 1)

    fun observe(): Flow<LiveRoomServiceState> = states

    fun update(state: LiveRoomServiceState) {
        states.tryEmit(state)
    }
}

/** What the live room's service tells the room's screens: Exit when it leaves the room. */
sealed interface LiveRoomEvent {
    data object Exit : LiveRoomEvent
}

object LiveRoomEvents {
    private val events = MutableSharedFlow<LiveRoomEvent>(extraBufferCapacity = 1)

    val flow: SharedFlow<LiveRoomEvent> = events

    fun post(event: LiveRoomEvent) {
        events.tryEmit(event)
    }
}
