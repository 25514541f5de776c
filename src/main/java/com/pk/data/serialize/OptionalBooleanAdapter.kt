/*
 * Moshi adapter storing a nullable Boolean as nullable 1 or 0, where null stays null and any
 * integer except 1 reads as false.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OptionalBooleanAdapter {
    @ToJson
    fun toJson(@OptionalBooleanType value: Boolean?): Int? {
        return value?.let { if (value) 1 else 0 }
    }

    @FromJson
    @OptionalBooleanType
    fun fromJson(value: Int?): Boolean? {
        return value?.let { value == 1 }
    }
}
