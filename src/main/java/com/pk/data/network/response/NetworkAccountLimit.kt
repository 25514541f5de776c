/*
 * Holds one nullable flag read from the gift_use key with the OptionalBooleanType annotation
 * applied.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkAccountLimit(
    @Json(name = "gift_use")
    @OptionalBooleanType val isGiftTransactionValid: Boolean?,
)
