/*
 * Room id, title and optional room type, which Moshi binds to the JSON keys room_id, title and
 * type; type is read through the adapter registered for LiveRoomTypeQualifier.
 */
package com.pk.data.network.socket.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleRoomInfo(
  @Json(name = "room_id")
  val roomId: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "type")
  @LiveRoomTypeQualifier
  val liveRoomType: LiveRoomType?
)
