/*
 * Pairs a JSON decorate_id, read as an Int, with a required package_id String, and has Moshi
 * generate the adapter.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class NetworkSkinItemInCart(
    @Json(name = "decorate_id")
    val skinId: Int,
    @Json(name = "package_id")
    val packageId: String,
)
