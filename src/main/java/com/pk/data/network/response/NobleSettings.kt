/*
 * Holds three boolean switches read from visit_user, join_room and social_status. Moshi uses the
 * adapter registered for the BooleanType qualifier, and kotlinx.serialization uses
 * BooleanSerializer, so both libraries read the same wire names.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NobleSettings(
    @BooleanType @Json(name = "visit_user") @Serializable(with = BooleanSerializer::class) @SerialName("visit_user") val anonymousVisitPlayerEnabled: Boolean,
    @BooleanType @Json(name = "join_room") @Serializable(with = BooleanSerializer::class) @SerialName("join_room") val anonymousEnterRoomEnabled: Boolean,
    @BooleanType @Json(name = "social_status") @Serializable(with = BooleanSerializer::class) @SerialName("social_status") val anonymousNobleEnabled: Boolean
)
