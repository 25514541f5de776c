/*
 * Moshi adapter for values marked @GachaTypeAnnotation. It converts the integer egg codes 1 to 4
 * to GachaType and back, so those four codes round-trip unchanged.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GachaTypeAdapter {
    @GachaTypeAnnotation
    @FromJson
    fun fromJson(id: Int): GachaType {
        // Codes 1 to 4 map to eggs; any other code, 0 included, reads as LowPriceEgg.
        return when (id) {
            1 -> GachaType.LowPriceEgg
            2 -> GachaType.MediumPriceEgg
            3 -> GachaType.HighPriceEgg
            4 -> GachaType.SpecialEgg
            else -> GachaType.LowPriceEgg
        }
    }

    @ToJson
    fun toJson(@GachaTypeAnnotation gachaType: GachaType): Int =
        when (gachaType) {
            GachaType.LowPriceEgg -> 1
            GachaType.MediumPriceEgg -> 2
            GachaType.HighPriceEgg -> 3
            GachaType.SpecialEgg -> 4
            else -> 0
        }
}
