/*
 * Internal property reference to `VoiceRoomUiState.customBgUrl`, for use within the module.
 */
package com.pk.playone.ui.streaming_room.voice_room

internal val CUSTOM_BG_URL_PROPERTY = VoiceRoomUiState::customBgUrl
