package com.pk.data.network.request

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional and defaults to null, meaning the setting is left unchanged or absent.
 */
@JsonClass(generateAdapter = true)
data class NobleSettingsRequest(
    @OptionalBooleanType
    @Json(name = "visit_user")
    val isAnonymousVisitPlayerEnabled: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "join_room")
    val isAnonymousEnterRoomEnabled: Boolean? = null,
    @OptionalBooleanType
    @Json(name = "social_status")
    val isAnonymousNobleEnabled: Boolean? = null,
)
