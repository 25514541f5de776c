/*
 * Describes the body of a player order request, mapped to snake_case JSON keys so that Moshi and
 * kotlinx.serialization use the same names. On the Moshi side it is read and written by
 * OrderPlayerRequestJsonAdapter, while orderType goes through OrderPlayerTypeSerializer in kotlinx
 * and the OrderType qualifier in Moshi.
 */
package com.pk.data.network.request

import com.pk.data.serialize.OrderPlayerType
import com.pk.data.serialize.OrderPlayerTypeSerializer
import com.pk.data.serialize.OrderType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dispatchId and couponId default to null, so callers may omit them; every other field is required
 * when decoding.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class OrderPlayerRequest(
    @Json(name = "user_skill_id") @SerialName("user_skill_id") val skillId: Int,
    @Json(name = "companion_user_id") @SerialName("companion_user_id") val playerUserId: String,
    @Json(name = "number") @SerialName("number") val quantity: Int,
    @Json(name = "remark") @SerialName("remark") val note: String,
    @Json(name = "serve_time") @SerialName("serve_time") val serveTime: Long,
    @OrderType @Json(name = "order_type") @Serializable(with = OrderPlayerTypeSerializer::class) @SerialName("order_type") val orderType: OrderPlayerType,
    @Json(name = "dispatch_id") @SerialName("dispatch_id") val dispatchId: Long? = null,
    @Json(name = "coupon_sn") @SerialName("coupon_sn") val couponId: String? = null,
)
