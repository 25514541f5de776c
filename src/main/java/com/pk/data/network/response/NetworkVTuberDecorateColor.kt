/*
 * Describes one decorate color record received over the network by mapping its JSON keys to
 * properties; type and db_update_time are read through qualifier-selected adapters.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.VTuberDecorateColorTypeQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.VTuberDecorateColorType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Only the two nullable properties may be null or absent; the rest are required.
 */
@JsonClass(generateAdapter = true)
data class NetworkVTuberDecorateColor(
    @Json(name = "id") val colorId: Int,
    @VTuberDecorateColorTypeQualifier @Json(name = "type") val colorType: VTuberDecorateColorType,
    @Json(name = "content") val content: String,
    @Json(name = "color") val color: String,
    @Json(name = "resources") val resource: String?,
    @Json(name = "db_update_time") @DateTimeType val latestUpdateTime: LocalDateTime?
)
