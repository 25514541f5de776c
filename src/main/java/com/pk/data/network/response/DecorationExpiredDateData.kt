package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import java.time.LocalDateTime
import w10.q_2
import w10.t_2

/**
 * Only id is required. expired_time may be null or absent.
 */
@t_2(generateAdapter = true)
data class DecorationExpiredDateData (
    @q_2(name = "id") val decorationId: String,
    @DateTimeType @q_2(name ="expired_time") val expiredTime : LocalDateTime?
    )
