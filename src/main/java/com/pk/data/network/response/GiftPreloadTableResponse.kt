package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType

import java.time.LocalDateTime

import w10.q_2
import w10.t_2

// 预加载礼物表信息
@t_2(generateAdapter = true)
data class GiftPreloadTableResponse(
    @q_2(name = "update_time")
    @DateTimeType
    val updateTime: LocalDateTime,
    @q_2(name = "detail")
    val giftList: List<GiftData>,
)
