package com.pk.data.network.request

import com.pk.data.serialize.BooleanType

import w10.q_2
import w10.t_2

/**
 * Both Boolean properties carry BooleanType, so their JSON form depends on that qualifier's
 * adapter; priceId is the only nullable property.
 */
@t_2(generateAdapter = true)
data class UpdateSkillRequest(
    @q_2(name = "user_skill_id")
    val skillId: Int,
    @BooleanType
    @q_2(name = "open")
    val open: Boolean,
    @q_2(name = "level_id")
    val levelId: Int,
    @q_2(name = "skill_price_id")
    val priceId: Int?,
    @q_2(name = "description")
    val description: String,
    @q_2(name = "thumb")
    val skillThumb: String,
    @q_2(name = "voice")
    val voice: String,
    @BooleanType
    @q_2(name = "trial")
    val trial: Boolean,
)
