/*
 * Moshi adapter that maps integer ids to VoiceRoomMode for @VoiceRoomModeAnnotation values.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object VoiceRoomModeAdapter {
    @VoiceRoomModeAnnotation
    @FromJson
    fun fromJson(id : Int): VoiceRoomMode {
        // Linear search over entries; an id with no match becomes Unknown, which writes back its
        // own id.
        return VoiceRoomMode.entries.find { it.id == id} ?: VoiceRoomMode.Unknown
    }

    @ToJson
    fun toJson(@VoiceRoomModeAnnotation voiceRoomMode: VoiceRoomMode): Int {
        return voiceRoomMode.id
    }
}
