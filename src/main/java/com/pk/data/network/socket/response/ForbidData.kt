/*
 * Carries the forbid state of a group. group_id is read as a string, and status is mapped to
 * isForbidden through the BooleanType qualifier for Moshi and through BooleanSerializer for
 * kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ForbidData(
    @Json(name = "group_id") @SerialName("group_id") val groupId: String,
    @Json(name = "status") @BooleanType @Serializable(with = BooleanSerializer::class) @SerialName("status") val isForbidden: Boolean
)
