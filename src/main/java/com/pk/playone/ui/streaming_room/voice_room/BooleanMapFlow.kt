package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import seat.SeatStateSource

// Maps each item of the source flow to its boolean flag.
class BooleanMapFlow(private val source: Flow<SeatStateSource>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(BooleanMapCollector(collector))
    }
}
