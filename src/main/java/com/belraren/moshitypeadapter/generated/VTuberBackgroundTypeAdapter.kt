/*
 * Moshi adapter pair that maps VTuberBackground to and from its Int value, used only where
 * VTuberBackgroundQualifier marks the type.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.VTuberBackground
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object VTuberBackgroundTypeAdapter {
    /**
     * Null or unknown numbers decode to null.
     */
    @FromJson
    @VTuberBackgroundQualifier
    fun fromJson(value: Int?): VTuberBackground? = VTuberBackground.entries.firstOrNull { it.value == value }

    @ToJson
    fun toJson(@VTuberBackgroundQualifier vTuberBackground: VTuberBackground?): Int? = vTuberBackground?.value
}
