/*
 * Moshi encodes this as an object with the keys "id", "color_id" and "type", and "type" goes
 * through the adapter registered for VTuberResourceTypeQualifier.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.VTuberResourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class VTuberSkinDecorateRequest (
    val id: Int,
    @Json(name = "color_id") val colorId : Int,
    @VTuberResourceTypeQualifier val type : VTuberResourceType,
)
