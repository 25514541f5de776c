/*
 * Moshi adapter pair that converts VTuberResourceType to and from its Int typeIndex under
 * VTuberResourceTypeQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.VTuberResourceType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object VTuberResourceTypeAdapter {
    /**
     * Scans the entries for a matching typeIndex, and returns null for null input or when nothing
     * matches.
     */
    @FromJson
    @VTuberResourceTypeQualifier
    fun fromJson(typeIndex: Int?): VTuberResourceType? = VTuberResourceType.entries.firstOrNull { it.typeIndex == typeIndex }

    @ToJson
    fun toJson(@VTuberResourceTypeQualifier vTuberResourceType: VTuberResourceType?): Int? = vTuberResourceType?.typeIndex
}
