/*
 * Converts DispatchType to and from its integer value for Moshi properties tagged with
 * DispatchTypeQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.DispatchType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object DispatchTypeAdapter {
    @DispatchTypeQualifier
    @FromJson
    fun fromJson(value: Int?): DispatchType? {
        // A null or unmatched integer yields null rather than failing.
        return DispatchType.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@DispatchTypeQualifier dispatchType: DispatchType?): Int? = dispatchType?.value
}
