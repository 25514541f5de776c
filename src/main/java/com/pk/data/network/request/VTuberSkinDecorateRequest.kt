package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.VTuberResourceType

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VTuberSkinDecorateRequest (
    val id: Int,
    @Json("color_id") val colorId : Int,
    @VTuberResourceTypeQualifier val type : VTuberResourceType,
)
