package com.pk.data.network.response

import com.pk.data.serialize.GroupApplyStatus
import com.pk.data.serialize.GroupApplyStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A group join request. Every field except account is required, and status is decoded through the
 * GroupApplyStatusType qualifier rather than as a plain value.
 */
@JsonClass(generateAdapter = true)
data class Applicant(
    @Json(name = "apply_id") val applyId: String,
    @Json(name = "owner_id") val groupOwnerId: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "user_avatar") val avatar: String,
    @Json(name = "user_name") val userName: String,
    @Json(name = "user_account") val account: String?,
    @GroupApplyStatusType @Json(name = "status") val status: GroupApplyStatus
)
