/*
 * Skin purchase body listing cart items under the JSON key decorates.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPurchaseSkinRequest(
    @Json(name = "decorates") val skinItemList: List<NetworkSkinItemInCart>,
)
