package com.pk.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One player shown to the user, as the message socket's "post/metric" reports it.
 */
@Serializable
data class PlayerImpressionRequest(
    @SerialName("user_id") val userId: String,
    val position: Int,
    val type: Int,
)
