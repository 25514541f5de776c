/*
 * Holds a single non-null battle ID, mapped to the JSON key "battle_id" for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class GachaBattleIdData(
    @Json(name = "battle_id")
    @SerialName("battle_id") val battleId: String
)
