package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumItemReviewStatusQualifier
import com.belraren.moshitypeadapter.generated.AlbumItemTypeQualifier
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields are nullable, so an item missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class NetworkAlbumItem(
    @Json(name = "id") val id: String?,
    @Json(name = "photo") val url: String?,
    @Json(name = "status") @AlbumItemReviewStatusQualifier val status: AlbumItemReviewStatus?,
    @Json(name = "type") @AlbumItemTypeQualifier val type: AlbumItemType?,
)
