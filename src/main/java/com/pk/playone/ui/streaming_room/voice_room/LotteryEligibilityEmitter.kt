/*
 * Logs each lottery-eligibility value and then asks the activity's view model to hide the chat
 * panel.
 */
package com.pk.playone.ui.streaming_room.voice_room

import unnamed.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LotteryEligibilityEmitter(private val activity: VoiceRoomActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        AppLogger.debug("isOnLotteryEligibleSeat: $value")
        // Runs for both true and false values.
        activity.getViewModelOf().hideChatPanel()
    }
}
