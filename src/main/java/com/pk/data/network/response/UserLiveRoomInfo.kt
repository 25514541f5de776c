package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.LiveRoomTypeQualifier
import com.pk.data.serialize.LiveRoomType

import w10.q_2
import w10.t_2

/**
 * All four properties are non-null, so each key must be present and non-null in the JSON.
 */
@t_2(generateAdapter = true)
data class UserLiveRoomInfo(
    @q_2(name = "live_id")
    val liveRoomId: String,
    @q_2(name = "live_user_id")
    val ownerUserId: String,
    @q_2(name = "title")
    val title: String,
    @q_2(name = "type")
    @LiveRoomTypeQualifier
    val type: LiveRoomType,
)
