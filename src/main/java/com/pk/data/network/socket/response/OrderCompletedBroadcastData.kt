/*
 * Holds two required values that Moshi and kotlinx.serialization both read under the same keys,
 * companion_info and skill_info, so renaming a key means changing both annotations.
 */
package com.pk.data.network.socket.response

import com.pk.data.network.response.OrderUserData
import com.pk.data.network.response.SimpleSkillData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class OrderCompletedBroadcastData(
  @Json(name = "companion_info")
  @SerialName("companion_info") val playerInfo: OrderUserData,
  @Json(name = "skill_info")
  @SerialName("skill_info") val skill: SimpleSkillData
)
