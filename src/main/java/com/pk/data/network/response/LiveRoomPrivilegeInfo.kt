/*
 * Holds a user's two ban flags, read from is_ban_chat and is_ban_from_room through the BooleanType
 * qualifier; both flags are required.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveRoomPrivilegeInfo(
    @BooleanType
    @Json(name = "is_ban_chat")
    val isChatBlocked: Boolean,
    @BooleanType
    @Json(name = "is_ban_from_room")
    val isUserBlocked: Boolean,
)
