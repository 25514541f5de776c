/*
 * Holds one entry read from JSON. name, icon, position and the "room_ids" list (as roomIds) are
 * all required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkHomeGachaBattleEntryData(
  @param:Json(name = "name") val name: String,
  @param:Json(name = "icon") val icon: String,
  @param:Json(name = "position") val position: Int,
  @param:Json(name = "room_ids") val roomIds: List<String>,
)
