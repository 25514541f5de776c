package com.belraren.moshitypeadapter.generated

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pk.data.serialize.VoiceRoomInvitationStatus

/**
 * Maps string codes to VoiceRoomInvitationStatus; matching is exact and case-sensitive, and anything
 * unmatched becomes null.
 */
object VoiceRoomInvitationStatusTypeAdapter {
    @FromJson
    @VoiceRoomInvitationStatusQualifier
    fun fromJson(value: String?): VoiceRoomInvitationStatus? = VoiceRoomInvitationStatus.entries.firstOrNull { it.value == value }

    @ToJson
    fun toJson(@VoiceRoomInvitationStatusQualifier voiceRoomInvitationStatus: VoiceRoomInvitationStatus?): String? =
        voiceRoomInvitationStatus?.value
}
