package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.GachaType
import com.pk.data.serialize.GachaTypeAnnotation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Every property is nullable, so a missing or null field parses as null and this type never
 * rejects a partial record; callers must handle each null.
 */
@JsonClass(generateAdapter = true)
data class NetworkGachaBattleHistoryListItemData(
    @Json(name = "id")
    val id: String?,
    @Json(name = "winner_id")
    val winnerUserId: String?,
    @Json(name = "owner")
    val owner: NetworkSimpleUserData?,
    @Json(name = "join_user")
    val participant: NetworkSimpleUserData?,
    @Json(name = "amount")
    val totalGachaCount: Int?,
    @Json(name = "gacha_color_id")
    @GachaTypeAnnotation
    val gachaType: GachaType?,
    @Json(name = "start_time")
    @DateTimeType
    val startTime: LocalDateTime?
)
