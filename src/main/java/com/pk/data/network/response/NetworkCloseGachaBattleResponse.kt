/*
 * Result of closing a gacha battle: the battle id and its status. The status is mapped by a custom
 * qualifier for Moshi and by a custom serializer for kotlinx.serialization, so both paths must
 * agree on its JSON form.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.NetworkGachaBattleStatusQualifier

import com.pk.data.serialize.NetworkGachaBattleStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.NetworkGachaBattleStatusSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class NetworkCloseGachaBattleResponse(
    @SerialName("battle_id")
    @Json(name = "battle_id") val battleId: String,
    @Serializable(with = NetworkGachaBattleStatusSerializer::class)
    @SerialName("status")
    @NetworkGachaBattleStatusQualifier @Json(name = "status") val status: NetworkGachaBattleStatus
)
