/*
 * Holds the reply to an invite-code request: two required strings read from the
 * invited_user_nickname and invited_user_username keys, plus an optional coupon, mapped for Moshi
 * and kotlinx.serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class InviteCodeResponse(
    @Json(name = "invited_user_nickname")
    @SerialName("invited_user_nickname") val inviterNickname: String,
    @Json(name = "invited_user_username")
    @SerialName("invited_user_username") val inviterUserName: String,
    @Json(name = "coupon")
    val coupon: CouponData?,
)
