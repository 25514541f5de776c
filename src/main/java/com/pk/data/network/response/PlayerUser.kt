package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import w10.q_2
import w10.t_2

/**
 * Only avatar has a default; isTodayBirthday is nullable, unlike the other boolean flag.
 */
@t_2(generateAdapter = true)
data class PlayerUser(
    @q_2(name = "user_id")
    val id: String,
    @q_2(name = "nickname")
    val name: String,
    @q_2(name = "avatar")
    val avatar: String = "",
    @q_2(name = "signature")
    val signature: String,
    @BooleanType
    @q_2(name = "instant_order_switch")
    val fastReply: Boolean,
    @OnlineStatusType
    @q_2(name = "online")
    val onlineStatus: OnlineStatus,
    @OptionalBooleanType
    @q_2(name = "is_today_birthday")
    val isTodayBirthday: Boolean?
)
