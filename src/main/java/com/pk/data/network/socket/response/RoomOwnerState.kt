/*
 * Holds a room owner's muted and online flags. Each is false when its key is absent, and both use
 * the same is_muted and is_online names for Moshi and for kotlinx.serialization.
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
data class RoomOwnerState(
    @BooleanType
    @Json(name = "is_muted") @Serializable(with = BooleanSerializer::class) @SerialName("is_muted") val isMuted: Boolean = false,
    @BooleanType
    @Json(name = "is_online") @Serializable(with = BooleanSerializer::class) @SerialName("is_online") val isOnline: Boolean = false,
)
