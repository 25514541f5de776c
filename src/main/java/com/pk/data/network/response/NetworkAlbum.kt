package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so missing keys produce nulls rather than a parse failure.
 */
@JsonClass(generateAdapter = true)
data class NetworkAlbum(
    @Json(name = "album_level") @AlbumLevelQualifier  val level: AlbumLevel?,
    @Json(name = "title") val title: String?,
    @Json(name = "cover") val cover: String?,
    @Json(name = "type") @AlbumItemTypeQualifier val type: AlbumItemType?,
    @Json(name = "unlock") @OptionalBooleanType val unlocked: Boolean?,
    @Json(name = "max_count") val maxPhotoCount: Int?,
    @Json(name = "total") val photoCount: Int?,
    @Json(name = "unlock_affinity") val unlockPoints: Int?
)
