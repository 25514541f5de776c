/*
 * Moshi adapter pair that converts VTuberGender to and from its Int value wherever
 * VTuberGenderQualifier is present.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.VTuberGender
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object VTuberGenderTypeAdapter {
    /**
     * Null or unmatched values decode to null.
     */
    @FromJson
    @VTuberGenderQualifier
    fun fromJson(value: Int?): VTuberGender? = VTuberGender.entries.firstOrNull { it.value == value }

    @ToJson
    fun toJson(@VTuberGenderQualifier vTuberGender: VTuberGender?): Int? = vTuberGender?.value
}
