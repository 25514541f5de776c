/*
 * Converts LiveRoomType to and from its integer tag for Moshi properties tagged with
 * LiveRoomTypeQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.LiveRoomType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object LiveRoomTypeAdapter {
    @LiveRoomTypeQualifier
    @FromJson
    fun fromJson(tag: Int?): LiveRoomType? {
        // Matches on tag, not value; a null or unknown tag yields null.
        return LiveRoomType.entries.find { tag != null && it.tag == tag }
    }

    @ToJson
    fun toJson(@LiveRoomTypeQualifier liveRoomType: LiveRoomType?): Int? = liveRoomType?.tag
}
