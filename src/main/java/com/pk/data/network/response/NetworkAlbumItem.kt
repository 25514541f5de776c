/*
 * Describes one album entry (id, photo string, review status and type) for both Moshi and
 * kotlinx.serialization, with every field nullable.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumItemReviewStatusQualifier
import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AlbumItemReviewStatusSerializer
import unnamed.AlbumItemTypeSerializer

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkAlbumItem(
    @Json(name = "id") val id: String?,
    @SerialName("photo")
    @Json(name = "photo") val url: String?,
    @Serializable(with = AlbumItemReviewStatusSerializer::class)
    @Json(name = "status") @AlbumItemReviewStatusQualifier val status: AlbumItemReviewStatus?,
    @Serializable(with = AlbumItemTypeSerializer::class)
    @Json(name = "type") @AlbumItemTypeQualifier val type: AlbumItemType?,
)
