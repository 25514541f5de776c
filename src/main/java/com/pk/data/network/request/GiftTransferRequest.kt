package com.pk.data.network.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A bag gift handed to another user: the sender's bag item, the receiver and how many (the wire
 * names and order of `GiftTransferRequestSerializer`, whose plugin-made twin this is).
 */
@Serializable
data class GiftTransferRequest(
    @SerialName("backpack_item_id") val backpackItemId: Int,
    @SerialName("to_user_id") val toUserId: String,
    @SerialName("count") val count: Int,
)
