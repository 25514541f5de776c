/*
 * Describes one decoration on a skin as received in JSON, holding its id, resource, content and
 * type, plus an optional color, expiry flag, update time and background.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberBackground
import com.pk.data.serialize.VTuberResourceType

import java.time.LocalDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkVTuberSkinDecorate(
    @Json(name = "id") val decorateId: Int,
    @Json(name = "resources") val resource: String,
    @Json(name = "content") val content: String,
    @VTuberResourceTypeQualifier val type: VTuberResourceType,
    @Json(name = "color") val decorateColor: NetworkVTuberDecorateColor?,
    @OptionalBooleanType @Json(name = "is_expired") val isExpired: Boolean?,
    @DateTimeType @Json(name = "db_update_time") val latestUpdateTime: LocalDateTime?,
    @VTuberBackgroundQualifier @Json(name = "background") val vTuberBackground: VTuberBackground?,
)
