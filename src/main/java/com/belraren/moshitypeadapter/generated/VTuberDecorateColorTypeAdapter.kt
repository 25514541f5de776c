/*
 * Moshi adapter pair that maps VTuberDecorateColorType to and from its Int type code, bound
 * through VTuberDecorateColorTypeQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.VTuberDecorateColorType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object VTuberDecorateColorTypeAdapter {
    /**
     * The first matching entry wins, and null or unmatched codes give null instead of failing.
     */
    @FromJson
    @VTuberDecorateColorTypeQualifier
    fun fromJson(type: Int?): VTuberDecorateColorType? = VTuberDecorateColorType.entries.firstOrNull { it.type == type }

    @ToJson
    fun toJson(@VTuberDecorateColorTypeQualifier vTuberDecorateColorType: VTuberDecorateColorType?): Int? =
        vTuberDecorateColorType?.type
}
