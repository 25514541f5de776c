package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier
import com.pk.data.serialize.OptionalBooleanType
import com.pk.data.serialize.VTuberGender

import w10.q_2
import w10.t_2

/**
 * An adapter is generated for this class; properties without "?" must be present and non-null in
 * the JSON.
 */
@t_2(generateAdapter = true)
data class NetworkVTuberSkin(
    @q_2(name = "id") val skinId: String,
    @q_2(name = "preview_image") val skinPreview: String?,
    @q_2(name = "base_image") val vtuberBase: NetworkVTuberBaseProperty,
    @OptionalBooleanType @q_2(name = "is_default") val isDefault: Boolean?,
    @VTuberGenderQualifier @q_2(name = "sex") val gender: VTuberGender,
    @q_2(name = "height") val height: Float,
    @q_2(name = "body_shape") val shape: Float,
    @q_2(name = "breasts") val breasts: Float,
    @q_2(name = "decorates") val decorates: List<NetworkVTuberSkinDecorate>,
)
