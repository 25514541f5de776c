/*
 * Adapts a seat-state flow for a `Boolean?` collector by forwarding each value's `isEnabled()`
 * result downstream, in order.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.FlowCollector
import seat.SeatStateSource

class BooleanMapCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<SeatStateSource> {
    override suspend fun emit(value: SeatStateSource) {
        collector.emit(value.isEnabled())
    }
}
