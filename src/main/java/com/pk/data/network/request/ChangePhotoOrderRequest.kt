/*
 * Request body that sends photo ids, in list order, under the "photo" key.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePhotoOrderRequest(
    @Json(name = "photo")
    val photoIds: List<String>
)
