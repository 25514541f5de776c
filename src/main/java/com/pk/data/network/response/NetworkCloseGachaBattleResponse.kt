package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.NetworkGachaBattleStatusQualifier

import com.pk.data.serialize.NetworkGachaBattleStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Both fields are non-null; status is read through the NetworkGachaBattleStatusQualifier adapter
 * rather than Moshi's default enum or class handling.
 */
@JsonClass(generateAdapter = true)
data class NetworkCloseGachaBattleResponse(
    @Json(name = "battle_id") val battleId: String,
    @NetworkGachaBattleStatusQualifier @Json(name = "status") val status: NetworkGachaBattleStatus
)
