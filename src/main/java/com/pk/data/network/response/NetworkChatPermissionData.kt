/*
 * Chat permission from the server: whether messaging is allowed, read through the BooleanType
 * qualifier, plus a message quota; neither field is nullable.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChatPermissionData(
    @Json(name = "can_use_msg") @BooleanType val isSendMsgAllowed: Boolean,
    @Json(name = "message_quota") val messageQuota: Int
)
