/*
 * Request body for changing a title, mapped to the same JSON keys for both Moshi and
 * kotlinx.serialization, with album level encoded through a Moshi qualifier and a custom kotlinx
 * serializer.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AlbumLevelSerializer

@JsonClass(generateAdapter = true)
@Serializable
data class ChangeAlbumTitleRequest(
    @Json(name = "title")
    val title: String,
    @AlbumLevelQualifier
    @Json(name = "album_level")
    @Serializable(with = AlbumLevelSerializer::class) @SerialName("album_level") val albumLevel : AlbumLevel
)
