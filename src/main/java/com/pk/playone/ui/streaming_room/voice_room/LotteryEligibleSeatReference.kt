/*
 * Exposes the VoiceRoomUiState isOnLotteryEligibleSeat property as a reusable property reference.
 */
package com.pk.playone.ui.streaming_room.voice_room

internal val LotteryEligibleSeatReference = VoiceRoomUiState::isOnLotteryEligibleSeat
