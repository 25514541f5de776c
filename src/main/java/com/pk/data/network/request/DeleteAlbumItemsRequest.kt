package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized as an object whose "photo" key holds the list of ids, for example
 * {"photo":["a","b"]}.
 */
@JsonClass(generateAdapter = true)
data class DeleteAlbumItemsRequest(
    @Json(name = "photo")
    val ids: List<String>
)
