package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeTypeAnnotation
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BadgeType

/**
 * Every field is required by this constructor. Snake_case JSON names map to camelCase properties,
 * and image_type, gain_type, gain_time and rank_type are decoded by qualifier-selected adapters.
 */
@JsonClass(generateAdapter = true)
data class BadgeWallData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: String,
    @MediaResourceType @Json(name = "image_type") val imageFormat: MediaFormat,
    @Json(name = "cover_img") val coverImage: String,
    @Json(name = "description") val description: String,
    @DecorationSourceCategoryType @Json(name = "gain_type") val gainType: DecorationSourceCategory,
    @Json(name = "gain_source") val gainSourceDescription: String,
    @DateTimeType @Json(name = "gain_time") val gainTime: LocalDateTime,
    @BadgeTypeAnnotation @Json(name = "rank_type") val badgeType: BadgeType
)
