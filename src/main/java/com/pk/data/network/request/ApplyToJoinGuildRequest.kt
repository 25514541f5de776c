/*
 * Carries guildId under the JSON key "guild_id" for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ApplyToJoinGuildRequest(
    @Json(name = "guild_id")
    @SerialName("guild_id") val guildId: String
)
