/*
 * Matches an integer against the CdnType ids. An unmatched id, such as 5, reads as UNKNOWN and
 * writes back as -1.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object CdnTypAdapter {
    @CdnTypeAnnotation
    @FromJson
    fun fromJson(id: Int): CdnType = CdnType.entries.firstOrNull { it.id == id } ?: CdnType.UNKNOWN


    @ToJson
    fun toJson(@CdnTypeAnnotation type: CdnType): Int = type.id
}
