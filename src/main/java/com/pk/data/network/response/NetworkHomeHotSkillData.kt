/*
 * Holds hot skill data from JSON: id, icon and name are required, and "everyone_playing_img" maps
 * to the optional image.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkHomeHotSkillData(
  @param:Json(name = "id") val id: Int,
  @param:Json(name = "icon") val icon: String,
  @param:Json(name = "name") val name: String,
  @param:Json(name = "everyone_playing_img") val image: String?,
)
