/*
 * Describes three optional boolean switches under the JSON keys visit_user, join_room and
 * social_status, annotated for both Moshi and kotlinx.serialization. Every property defaults to
 * null, so either framework can build an instance when keys are absent. Renaming a key means
 * changing both its Json and its SerialName annotation.
 */
package com.pk.data.network.request

import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class NobleSettingsRequest(
    @OptionalBooleanType
    @Json(name = "visit_user")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("visit_user") val isAnonymousVisitPlayerEnabled: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "join_room")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("join_room") val isAnonymousEnterRoomEnabled: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "social_status")
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("social_status") val isAnonymousNobleEnabled: Boolean? = null,
)
