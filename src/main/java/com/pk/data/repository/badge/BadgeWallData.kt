/*
 * Holds one badge shown on a badge wall, mapped from a JSON object by both Moshi (generated
 * adapter) and kotlinx.serialization. Each property is given the same JSON key for both libraries.
 * Non-string fields pair a Moshi qualifier annotation with a kotlinx serializer class, so the two
 * libraries convert those fields separately.
 */
package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeTypeAnnotation
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import java.time.LocalDateTime
import com.squareup.moshi.Json
import com.pk.data.serialize.BadgeTypeSerializer
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DecorationSourceCategorySerializer
import com.pk.data.serialize.ResourceFormatSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass
import unnamed.BadgeType

/**
 * All ten properties are non-null and have no defaults, so both libraries reject JSON that omits
 * any key, and Moshi also rejects a null value.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class BadgeWallData(
    @Json(name = "id") @SerialName("id") val id: String,
    @Json(name = "name") @SerialName("name") val name: String,
    @Json(name = "image") @SerialName("image") val image: String,
    @MediaResourceType @Json(name = "image_type") @SerialName("image_type") @Serializable(with = ResourceFormatSerializer::class) val imageFormat: MediaFormat,
    @Json(name = "cover_img") @SerialName("cover_img") val coverImage: String,
    @Json(name = "description") @SerialName("description") val description: String,
    @DecorationSourceCategoryType @Json(name = "gain_type") @SerialName("gain_type") @Serializable(with = DecorationSourceCategorySerializer::class) val gainType: DecorationSourceCategory,
    @Json(name = "gain_source") @SerialName("gain_source") val gainSourceDescription: String,
    @DateTimeType @Json(name = "gain_time") @SerialName("gain_time") @Serializable(with = DateTimeSerializer::class) val gainTime: LocalDateTime,
    @BadgeTypeAnnotation @Json(name = "rank_type") @SerialName("rank_type") @Serializable(with = BadgeTypeSerializer::class) val badgeType: BadgeType
)
