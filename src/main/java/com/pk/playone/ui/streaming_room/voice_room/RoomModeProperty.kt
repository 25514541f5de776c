/*
 * Internal property reference to `VoiceRoomUiState.roomMode`, for use within the module.
 */
package com.pk.playone.ui.streaming_room.voice_room

internal val ROOM_MODE_PROPERTY = VoiceRoomUiState::roomMode
