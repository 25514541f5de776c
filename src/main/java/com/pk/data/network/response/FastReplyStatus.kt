/*
 * Describes a user's fast-reply state: userId, nickname, score and switchState are required, while
 * hasDeposit and depositAmount may be null. switch and deposit_paid pass through
 * qualifier-selected Boolean adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastReplyStatus(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "nickname")
    val nickname: String,
    @Json(name = "score")
    val score: Int,
    @Json(name = "switch")
    @BooleanType
    val switchState: Boolean,
    @Json(name = "deposit_paid")
    @OptionalBooleanType
    val hasDeposit: Boolean?,
    @Json(name = "deposit_amount")
    val depositAmount: Int?
)
