/*
 * Holds a group's id and three flags read from JSON keys, each boolean converted through the
 * BooleanType qualifier in both directions.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupStatusData(
    @Json(name = "group_id")
    val groupId: String,
    @BooleanType
    @Json(name = "is_forbidden")
    val isMuted: Boolean,
    @BooleanType
    @Json(name = "is_member")
    val isMember: Boolean,
    @BooleanType
    @Json(name = "is_notify")
    val isNotifiable : Boolean,
)
