package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType

import java.time.LocalDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// 预加载礼物表信息
@JsonClass(generateAdapter = true)
data class GiftPreloadTableResponse(
    @Json(name = "update_time")
    @DateTimeType
    val updateTime: LocalDateTime,
    @Json(name = "detail")
    val giftList: List<GiftData>,
)
