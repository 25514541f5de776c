/*
 * Describes one skin as received in a JSON response, mapping snake_case keys such as preview_image
 * and body_shape to Kotlin properties, with qualifier annotations selecting the adapters for
 * gender and the optional default flag.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberGender

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Under Moshi's Kotlin rules, properties typed without ? must be present and non-null, while
 * skinPreview and isDefault may be absent or null; each entry of decorates is parsed as a
 * NetworkVTuberSkinDecorate.
 */
@JsonClass(generateAdapter = true)
data class NetworkVTuberSkin(
    @Json(name = "id") val skinId: String,
    @Json(name = "preview_image") val skinPreview: String?,
    @Json(name = "base_image") val vtuberBase: NetworkVTuberBaseProperty,
    @OptionalBooleanType @Json(name = "is_default") val isDefault: Boolean?,
    @VTuberGenderQualifier @Json(name = "sex") val gender: VTuberGender,
    @Json(name = "height") val height: Float,
    @Json(name = "body_shape") val shape: Float,
    @Json(name = "breasts") val breasts: Float,
    @Json(name = "decorates") val decorates: List<NetworkVTuberSkinDecorate>,
)
