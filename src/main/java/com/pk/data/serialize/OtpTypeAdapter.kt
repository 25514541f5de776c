/*
 * Moshi adapter mapping OtpType to integer codes for @OtpTypeAnnotation properties, with EMAIL as
 * 1 and PHONE as 2.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OtpTypeAdapter {
    @FromJson
    @OtpTypeAnnotation
    fun fromJson(value: Int): OtpType {
        // Unknown codes, including 0, decode as EMAIL.
        return when (value) {
            1 -> OtpType.EMAIL
            2 -> OtpType.PHONE
            else -> OtpType.EMAIL
        }
    }

    @ToJson
    fun toJson(@OtpTypeAnnotation value: OtpType): Int {
        return when (value) {
            OtpType.EMAIL -> 1
            OtpType.PHONE -> 2
        }
    }
}
