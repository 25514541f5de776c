/*
 * Holds one flag read from can_use_free_trial; the Moshi annotations and the kotlinx.serialization
 * annotations both map that key, and kotlinx.serialization converts it through BooleanSerializer.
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
data class FreeTrialLimitData(
    @BooleanType @Json(name = "can_use_free_trial") @Serializable(with = BooleanSerializer::class) @SerialName("can_use_free_trial") val isFreeTrialAllowed: Boolean
)
