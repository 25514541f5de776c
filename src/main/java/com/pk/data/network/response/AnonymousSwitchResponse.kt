/*
 * Holds one boolean read from "is_open". Moshi decodes it through the BooleanType qualifier, and
 * kotlinx.serialization uses BooleanSerializer, so both paths handle the same key.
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
data class AnonymousSwitchResponse(
    @BooleanType
    @Json(name = "is_open")
    @Serializable(with = BooleanSerializer::class) @SerialName("is_open") val isOpen: Boolean,
)
