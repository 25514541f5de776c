package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.NullableBooleanSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The special gacha part of the gacha update, as its serializer (NetworkSpecialGachaUpdateInfoSerializer) reads it.
 */
@Serializable
data class NetworkSpecialGachaUpdateInfo(
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("has_gacha") val hasGacha: Boolean? = null,
    @Serializable(with = DateTimeSerializer::class) @SerialName("end_time") val endTime: LocalDateTime? = null,
)
