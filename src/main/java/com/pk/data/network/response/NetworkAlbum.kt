/*
 * Describes one album as the server sends it, decodable by both Moshi and kotlinx.serialization.
 * Each property pairs a Moshi @Json key with a matching @SerialName, or with none where the key
 * already equals the property name. Level, type and unlock go through qualifier annotations for
 * Moshi and custom serializers for kotlinx, so both sets of annotations must change together when
 * a key or type changes.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AlbumItemTypeSerializer
import unnamed.AlbumLevelSerializer

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkAlbum(
    @Json(name = "album_level") @AlbumLevelQualifier  @Serializable(with = AlbumLevelSerializer::class) @SerialName("album_level") val level: AlbumLevel?,
    @Json(name = "title") val title: String?,
    @Json(name = "cover") val cover: String?,
    @Json(name = "type") @AlbumItemTypeQualifier @Serializable(with = AlbumItemTypeSerializer::class) val type: AlbumItemType?,
    @Json(name = "unlock") @OptionalBooleanType @Serializable(with = NullableBooleanSerializer::class) @SerialName("unlock") val unlocked: Boolean?,
    @Json(name = "max_count") @SerialName("max_count") val maxPhotoCount: Int?,
    @Json(name = "total") @SerialName("total") val photoCount: Int?,
    @Json(name = "unlock_affinity") @SerialName("unlock_affinity") val unlockPoints: Int?
)
