/*
 * Describes one row of a gacha battle history list as the server sends it, mapped for both Moshi
 * and kotlinx.serialization onto the same snake_case keys. Every property is nullable, and some
 * Kotlin names differ from their keys: winner_id becomes winnerUserId, join_user becomes
 * participant, amount becomes totalGachaCount and gacha_color_id becomes gachaType.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.GachaTypeSerializer
import com.pk.data.serialize.DateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * gachaType and startTime each carry both a kotlinx serializer class and a Moshi qualifier
 * annotation, so each library picks its own converter for those two values.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class NetworkGachaBattleHistoryListItemData(
    @SerialName("id")
    @Json(name = "id")
    val id: String?,
    @SerialName("winner_id")
    @Json(name = "winner_id")
    val winnerUserId: String?,
    @SerialName("owner")
    @Json(name = "owner")
    val owner: NetworkSimpleUserData?,
    @SerialName("join_user")
    @Json(name = "join_user")
    val participant: NetworkSimpleUserData?,
    @SerialName("amount")
    @Json(name = "amount")
    val totalGachaCount: Int?,
    @Serializable(with = GachaTypeSerializer::class)
    @SerialName("gacha_color_id")
    @Json(name = "gacha_color_id")
    @GachaTypeAnnotation
    val gachaType: GachaType?,
    @Serializable(with = DateTimeSerializer::class)
    @SerialName("start_time")
    @Json(name = "start_time")
    @DateTimeType
    val startTime: LocalDateTime?
)
