package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import dj.RedEnvelopeGameState

/**
 * Maps string codes to RedEnvelopeGameState; matching is exact and case-sensitive, and anything
 * unmatched becomes null.
 */
object VoiceRoomInvitationStatusTypeAdapter {
    @FromJson
    @VoiceRoomInvitationStatusQualifier
    fun fromJson(value: String?): RedEnvelopeGameState? = RedEnvelopeGameState.entries.firstOrNull { it.value == value }

    @ToJson
    fun toJson(@VoiceRoomInvitationStatusQualifier voiceRoomInvitationStatus: RedEnvelopeGameState?): String? =
        voiceRoomInvitationStatus?.value
}
