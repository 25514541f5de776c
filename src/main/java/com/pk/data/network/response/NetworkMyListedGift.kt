package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Every property is nullable, so absent or null fields in the response never make the parse fail.
 */
@JsonClass(generateAdapter = true)
data class NetworkMyListedGift(
  @Json(name = "merchandise_id") val id: Int?,
  @Json(name = "item_name") val name: String?,
  @Json(name = "item_img") val image: String?,
  @Json(name = "count") val count: Int?,
  @Json(name = "price") val price: Int?,
  @DateTimeType
  @Json(name = "expire_time")
  val expiredTime: LocalDateTime?,
)
