/*
 * Request body naming an album level, an item type and a key, mapped for both Moshi and
 * kotlinx.serialization. On the wire, level is album_level and type is content_type under both
 * schemes. Moshi reads level and type through qualifier-annotated adapters, and kotlinx uses the
 * listed serializers.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AlbumItemTypeSerializer
import unnamed.AlbumLevelSerializer

/**
 * The key property has no SerialName, so kotlinx uses the property name, which matches its Moshi
 * name.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class CreateAlbumItemRequest(
    @AlbumLevelQualifier
    @Json(name = "album_level")
    @Serializable(with = AlbumLevelSerializer::class) @SerialName("album_level") val level: AlbumLevel,
    @AlbumItemTypeQualifier
    @Json(name = "content_type")
    @Serializable(with = AlbumItemTypeSerializer::class) @SerialName("content_type") val type: AlbumItemType,
    @Json(name = "key")
    val key: String
)
