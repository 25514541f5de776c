/*
 * Internal property reference to `VoiceRoomUiState.messageList`, for use within the module.
 */
package com.pk.playone.ui.streaming_room.voice_room

internal val MESSAGE_LIST_PROPERTY = VoiceRoomUiState::messageList
