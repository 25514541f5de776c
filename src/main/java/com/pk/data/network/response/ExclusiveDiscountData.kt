/*
 * Wraps a single integer that is read from and written to the companion_discount key and exposed
 * as exclusiveDiscount.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class ExclusiveDiscountData(
    @Json(name = "companion_discount") @SerialName("companion_discount") val exclusiveDiscount: Int
)
