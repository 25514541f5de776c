/*
 * Carries a group_id and envelope_id pair, both non-null strings, under the same JSON keys for
 * Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@kotlinx.serialization.Serializable
data class OpenEnvelopeRequest(
    @Json(name = "group_id") @kotlinx.serialization.SerialName("group_id")
    val groupId: String,
    @Json(name = "envelope_id") @kotlinx.serialization.SerialName("envelope_id")
    val envelopId: String,
)
