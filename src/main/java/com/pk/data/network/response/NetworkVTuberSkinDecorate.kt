package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberBackground
import com.pk.data.serialize.VTuberResourceType

import java.time.LocalDateTime

import w10.q_2
import w10.t_2

/**
 * Only id, resources, content and type are required; the other four may be absent or null.
 */
@t_2(generateAdapter = true)
data class NetworkVTuberSkinDecorate(
    @q_2(name = "id") val decorateId: Int,
    @q_2(name = "resources") val resource: String,
    @q_2(name = "content") val content: String,
    @VTuberResourceTypeQualifier val type: VTuberResourceType,
    @q_2(name = "color") val decorateColor: NetworkVTuberDecorateColor?,
    @OptionalBooleanType @q_2(name = "is_expired") val isExpired: Boolean?,
    @DateTimeType @q_2(name = "db_update_time") val latestUpdateTime: LocalDateTime?,
    @VTuberBackgroundQualifier @q_2(name = "background") val vTuberBackground: VTuberBackground?,
)
