package com.pk.data.repository.badge

import com.pk.data.serialize.BadgeTypeAnnotation
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import java.time.LocalDateTime
import model.BadgeType
import w10.q_2
import w10.t_2

/**
 * Every field is required by this constructor. Snake_case JSON names map to camelCase properties,
 * and image_type, gain_type, gain_time and rank_type are decoded by qualifier-selected adapters.
 */
@t_2(generateAdapter = true)
data class BadgeWallData(
    @q_2(name = "id") val id: String,
    @q_2(name = "name") val name: String,
    @q_2(name = "image") val image: String,
    @MediaResourceType @q_2(name = "image_type") val imageFormat: MediaFormat,
    @q_2(name = "cover_img") val coverImage: String,
    @q_2(name = "description") val description: String,
    @DecorationSourceCategoryType @q_2(name = "gain_type") val gainType: DecorationSourceCategory,
    @q_2(name = "gain_source") val gainSourceDescription: String,
    @DateTimeType @q_2(name = "gain_time") val gainTime: LocalDateTime,
    @BadgeTypeAnnotation @q_2(name = "rank_type") val badgeType: BadgeType
)
