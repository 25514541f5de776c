package com.pk.data.network.request

import com.pk.data.serialize.NetworkGuardianSeatType
import kotlinx.serialization.Serializable
import unnamed.NetworkGuardianSeatTypeSerializer

/**
 * Buys a guardian seat of [type] for [day] days.
 */
@Serializable
data class PurchaseGuardianSeatRequest(
    @Serializable(with = NetworkGuardianSeatTypeSerializer::class) val type: NetworkGuardianSeatType,
    val day: Int,
)
