/*
 * Moshi adapter mapping OfficialMessageType to and from its integer id for
 * @OfficialMessageTypeAnnotation properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OfficialMessageTypeAdapter {

    @ToJson
    fun toJson(@OfficialMessageTypeAnnotation type: OfficialMessageType): Int {
        return type.id
    }

    @FromJson
    @OfficialMessageTypeAnnotation
    fun fromJson(id: Int): OfficialMessageType {
        // An unmatched id decodes as NOT_OFFICIAL rather than failing.
        return OfficialMessageType.values().firstOrNull { it.id == id }
            ?: OfficialMessageType.NOT_OFFICIAL
    }
}
