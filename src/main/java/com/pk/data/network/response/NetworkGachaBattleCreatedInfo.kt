/*
 * Holds the avatar string read from a JSON object's "avatar" key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkGachaBattleCreatedInfo(
    @Json(name = "avatar") val ownerAvatar: String
)
