/*
 * Request body carrying one photo id, sent under the key photo_id by both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class AppealAlbumItemRequest(
    @Json(name = "photo_id")
    @SerialName("photo_id") val photoId: String
)
