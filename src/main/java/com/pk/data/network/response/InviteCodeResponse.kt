package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Coupon is the only optional field here; both name strings are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class InviteCodeResponse(
    @Json(name = "invited_user_nickname")
    val inviterNickname: String,
    @Json(name = "invited_user_username")
    val inviterUserName: String,
    @Json(name = "coupon")
    val coupon: CouponData?,
)
