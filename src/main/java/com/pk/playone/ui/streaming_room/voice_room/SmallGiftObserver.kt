/*
 * Collects small gift events and launches each animation in its own coroutine on the given scope,
 * so emit returns at once and a long animation doesn't hold up later events.
 */
package com.pk.playone.ui.streaming_room.voice_room

import gifts.GiftEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.AppLogger

internal class SmallGiftObserver(
    private val scope: CoroutineScope,
    private val activity: VoiceRoomActivity
) : FlowCollector<GiftEvents.SmallGiftEvent> {

    override suspend fun emit(smallEvent: GiftEvents.SmallGiftEvent) {
        AppLogger.debug("observe small gift: $smallEvent")
        scope.launch { activity.playSmallGiftAnimation(smallEvent) }
    }
}
