/*
 * Internal property reference to `VoiceRoomUiState.ownerSeatUiModel`, for use within the module.
 */
package com.pk.playone.ui.streaming_room.voice_room

internal val OWNER_SEAT_UI_MODEL_PROPERTY = VoiceRoomUiState::ownerSeatUiModel
