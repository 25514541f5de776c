/*
 * Both fields are non-null, so its adapter fails when authorization or subscription_record_id is
 * absent or null.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSubscribeResult(
    @BooleanType @Json(name = "authorization") val needAuth: Boolean,
    @Json(name = "subscription_record_id") val recordId: Int,
)
