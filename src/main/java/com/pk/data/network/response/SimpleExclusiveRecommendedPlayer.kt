package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import w10.q_2
import w10.t_2

/**
 * All five fields are required; "is_today_birthday" is decoded by the BooleanType-qualified
 * adapter, and "user_skill" is a nested object.
 */
@t_2(generateAdapter = true)
data class SimpleExclusiveRecommendedPlayer(
    @param:q_2(name = "user_id")
    val userId: String,
    @param:q_2(name = "nickname")
    val nickname: String,
    @param:q_2(name = "avatar")
    val avatar: String,
    @param:BooleanType
    @param:q_2(name = "is_today_birthday")
    val isTodayBirthday: Boolean,
    @param:q_2(name = "user_skill")
    val skill: SimpleExclusiveRecommendedPlayerSkill,
)
