/*
 * Describes one request to join a group, with the applicant's user details and the request status.
 * Each field carries matching Moshi and kotlinx.serialization key names. Only account may be null.
 * Status is decoded through the GroupApplyStatusType qualifier in Moshi and through
 * GroupApplyStatusSerializer in kotlinx.serialization.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GroupApplyStatus
import com.pk.data.serialize.GroupApplyStatusSerializer
import com.pk.data.serialize.GroupApplyStatusType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class Applicant(
    @Json(name = "apply_id") @SerialName("apply_id") val applyId: String,
    @Json(name = "owner_id") @SerialName("owner_id") val groupOwnerId: String,
    @Json(name = "user_id") @SerialName("user_id") val userId: String,
    @Json(name = "user_avatar") @SerialName("user_avatar") val avatar: String,
    @Json(name = "user_name") @SerialName("user_name") val userName: String,
    @Json(name = "user_account") @SerialName("user_account") val account: String?,
    @GroupApplyStatusType @Json(name = "status") @Serializable(with = GroupApplyStatusSerializer::class) val status: GroupApplyStatus
)
