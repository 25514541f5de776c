/*
 * Describes one listed gift for both Moshi and kotlinx.serialization, mapping snake_case keys to
 * properties; all properties are nullable.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * count and price need no SerialName because their keys equal the property names; expire_time uses
 * the DateTimeType qualifier under Moshi and DateTimeSerializer under kotlinx.serialization.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NetworkMyListedGift(
  @Json(name = "merchandise_id") @SerialName("merchandise_id") val id: Int?,
  @Json(name = "item_name") @SerialName("item_name") val name: String?,
  @Json(name = "item_img") @SerialName("item_img") val image: String?,
  @Json(name = "count") val count: Int?,
  @Json(name = "price") val price: Int?,
  @DateTimeType
  @Json(name = "expire_time")
  @Serializable(with = DateTimeSerializer::class) @SerialName("expire_time") val expiredTime: LocalDateTime?,
)
