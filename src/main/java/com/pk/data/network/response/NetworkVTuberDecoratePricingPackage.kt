/*
 * Holds one pricing option of a decoration; Moshi maps package_id, use_day and price onto these
 * properties.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkVTuberDecoratePricingPackage(

    @Json(name = "package_id")
    val packageId: String,

    @Json(name = "use_day")
    val daysToExpiry: Int,

    @Json(name = "price")
    val price: Double
)
