/*
 * Reads 1 as DYNAMIC and every other code, 2 included, as STATIC. It writes DYNAMIC as 1 and
 * STATIC as 2, so both round-trip.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DecorTypeAdapter {
    @DecorImageType
    @FromJson
    fun fromJson(type: Int): DecorImage =
        when (type) {
            1 -> DecorImage.DYNAMIC
            else -> DecorImage.STATIC
        }

    @ToJson
    fun toJson(
        @DecorImageType decor: DecorImage,
    ): Int =
        when (decor) {
            DecorImage.DYNAMIC -> 1
            DecorImage.STATIC -> 2
        }
}
