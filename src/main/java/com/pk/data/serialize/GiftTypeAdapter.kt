/*
 * Moshi adapter for @GiftType fields that writes a GiftCategory's id.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object GiftTypeAdapter {
    @ToJson
    fun toJson(
        @GiftType
        value: GiftCategory
    ): Int {
        return value.id
    }

    @FromJson
    @GiftType
    fun fromJson(value: Int): GiftCategory {
        // Finds the entry by linear search; an unknown id, e.g. 7, yields UNDEFINE instead of
        // throwing.
        return GiftCategory.entries.find { it.id == value } ?: GiftCategory.UNDEFINE
    }
}
