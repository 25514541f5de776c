package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import w10.q_2
import w10.t_2

/**
 * The booleans and the expiry date are read through qualifier-annotated adapters, so their wire
 * format comes from those adapters and not from plain JSON types.
 */
@t_2(generateAdapter = true)
data class FirstChargePromoteData(
    @BooleanType @q_2(name = "is_active") val isPromotionVisible: Boolean,
    @DateTimeType @q_2(name = "expired_date") val expiredTime: LocalDateTime,
    @q_2(name = "banner") val bannerUrl: String,
    @q_2(name = "adv") val thumbnailUrl: String,
    @BooleanType @q_2(name = "is_ever_charged") val isEverCharged: Boolean
)
