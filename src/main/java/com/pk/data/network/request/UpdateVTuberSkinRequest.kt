/*
 * Describes a skin update for a virtual identity: gender, three float body measurements and a list
 * of decorations. height uses its property name as its JSON key, while the other fields are
 * renamed, and gender goes through a qualified adapter.
 */
package com.pk.data.network.request

import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier
import com.pk.data.serialize.VTuberGender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVTuberSkinRequest(
    @Json(name = "virtual_identity_id")
    val skinIdentityId: String,

    @VTuberGenderQualifier
    @Json(name = "sex")
    val gender: VTuberGender,

    val height: Float,

    @Json(name = "body_shape")
    val bodyShape: Float,

    @Json(name = "breasts")
    val chestSize: Float,

    @Json(name = "decorates")
    val skinDecorates: List<VTuberSkinDecorateRequest>

)
