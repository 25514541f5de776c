/*
 * Collects the Boolean flow's values into a LotteryEligibilityEmitter for the activity.
 */
package com.pk.playone.ui.streaming_room.voice_room

import kotlinx.coroutines.flow.Flow

private suspend fun Flow<Boolean>.collectLotteryEligibility(activity: VoiceRoomActivity) {
    collect(LotteryEligibilityEmitter(activity))
}
