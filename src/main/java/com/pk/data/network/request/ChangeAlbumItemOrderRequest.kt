/*
 * Sends item ids as the photo array and an AlbumLevel under album_level, converted by the adapter
 * AlbumLevelQualifier selects.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangeAlbumItemOrderRequest(
    @Json(name = "photo") val itemIds: List<String>,
    @AlbumLevelQualifier
    @Json(name = "album_level") val albumLevel: AlbumLevel,
)
