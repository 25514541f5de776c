/*
 * Holds three required strings that Moshi reads from content, title and owner_name, with title
 * stored as roomTitle.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveRoomLuckyDrawBroadcastData(
    @Json(name = "content") val content: String,
    @Json(name = "title") val roomTitle: String,
    @Json(name = "owner_name") val ownerName: String,
)
