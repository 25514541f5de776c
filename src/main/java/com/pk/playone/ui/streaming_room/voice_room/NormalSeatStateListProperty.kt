/*
 * Internal property reference to `VoiceRoomUiState.normalSeatStateList`, for use within the
 * module.
 */
package com.pk.playone.ui.streaming_room.voice_room

internal val NORMAL_SEAT_STATE_LIST_PROPERTY = VoiceRoomUiState::normalSeatStateList
