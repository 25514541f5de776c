/*
 * Holds the list of item ids that is sent under the JSON key "photo", for both Moshi and
 * kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class DeleteAlbumItemsRequest(
    @Json(name = "photo")
    @SerialName("photo")
    val ids: List<String>
)
