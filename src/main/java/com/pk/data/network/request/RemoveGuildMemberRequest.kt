/*
 * Request body that carries one member id under the JSON key member_id, for both Moshi and kotlinx
 * serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class RemoveGuildMemberRequest(
    @Json(name = "member_id") @SerialName("member_id") val userId: String
)
