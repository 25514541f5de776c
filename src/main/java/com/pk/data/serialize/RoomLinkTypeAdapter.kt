/*
 * Moshi adapter mapping RoomLinkType to and from its link string for @RoomLinkTypeType properties.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object RoomLinkTypeAdapter {

    @ToJson
    fun toJson(@RoomLinkTypeType linkType: RoomLinkType): String {
        return linkType.link
    }

    @FromJson
    @RoomLinkTypeType
    fun fromJson(
        link: String?,
    ): RoomLinkType {
        // Null or unmatched strings decode as VoiceRoom.
        return RoomLinkType.values().firstOrNull { it.link == link } ?: RoomLinkType.VoiceRoom
    }
}
