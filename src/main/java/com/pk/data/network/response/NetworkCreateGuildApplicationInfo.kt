package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.CreateGuildReviewStatusQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi-mapped entry with a required id string and optional name, NetworkGuildType list and
 * remark, plus a status decoded through the adapter registered for
 * CreateGuildReviewStatusQualifier.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkCreateGuildApplicationInfo(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val types: List<NetworkGuildType>?, //公会类型
    @CreateGuildReviewStatusQualifier @Json(name = "status") val reviewStatus: CreateGuildReviewStatus?, //审核状态
    @Json(name = "remark") val remark: String?, //备注
)
