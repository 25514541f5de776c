/*
 * Converts LiveType to and from its integer value for Moshi properties tagged with
 * LiveTypeQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.LiveType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LiveTypeAdapter {
    @LiveTypeQualifier
    @FromJson
    fun fromJson(value: Int?): LiveType? =
        LiveType.entries.find { value != null && it.value == value }

    @ToJson
    fun toJson(@LiveTypeQualifier liveType: LiveType?): Int? = liveType?.value
}
