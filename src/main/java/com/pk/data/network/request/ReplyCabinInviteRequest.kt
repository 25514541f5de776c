/*
 * Request body carrying one int reply type for a cabin invite.
 */
package com.pk.data.network.request

import kotlinx.serialization.Serializable

@Serializable
data class ReplyCabinInviteRequest(
    val type: Int
)
