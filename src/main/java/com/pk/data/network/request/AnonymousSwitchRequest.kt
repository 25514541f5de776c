/*
 * Request body with one Boolean flag under switch_type. Moshi reads it through the BooleanType
 * qualifier and kotlinx.serialization through BooleanSerializer, so both encodings must stay in
 * step.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class AnonymousSwitchRequest(
    /** true为开 */
    @BooleanType
    @Json(name = "switch_type")
    @Serializable(with = BooleanSerializer::class) @SerialName("switch_type") val isOpen: Boolean
)
