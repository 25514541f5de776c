package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NobleSettings(
    @BooleanType @Json(name = "visit_user") val anonymousVisitPlayerEnabled: Boolean,
    @BooleanType @Json(name = "join_room") val anonymousEnterRoomEnabled: Boolean,
    @BooleanType @Json(name = "social_status") val anonymousNobleEnabled: Boolean
)
