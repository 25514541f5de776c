/*
 * Moshi adapter that turns integer voice-quality codes into VoiceQuality and back, for values
 * tagged @VoiceQualityType.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object VoiceQualityAdapter {
    @VoiceQualityType
    @FromJson
    fun fromJson(quality : Int): VoiceQuality {
        // Any code other than 1 or 2, including 0, reads as DEFAULT, which writes back as 0.
        return when (quality) {
            1 -> VoiceQuality.SPEECH
            2 -> VoiceQuality.MUSIC
            else -> VoiceQuality.DEFAULT
        }
    }

    @ToJson
    fun toJson(@VoiceQualityType quality: VoiceQuality): Int {
        return when (quality) {
            VoiceQuality.SPEECH -> 1
            VoiceQuality.MUSIC -> 2
            else -> 0
        }
    }
}
