package com.pk.feature.player_profile.api.model

/**
 * What a voice upload is for (VoiceUploadFragment's argument): the one voice the tree saves on a
 * profile is the user's own voice introduction (`voice`, `voice_len`).
 */
enum class VoiceUploadType {
    Profile,
}
