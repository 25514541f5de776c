/*
 * Request body naming a decoration and one of its packages; both ids are required strings, mapped
 * for Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class PurchaseDecorationRequest(
    // 道具ID
    @Json(name = "decorate_id")
    @SerialName("decorate_id") val decorationId: String,
    // 道具套餐ID
    @Json(name = "package_id")
    @SerialName("package_id") val packageId: String,
)
