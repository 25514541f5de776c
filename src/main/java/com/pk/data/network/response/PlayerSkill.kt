package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import w10.q_2
import w10.t_2

/**
 * Only unit has a default, so a payload without a unit key still parses; voice may be null or
 * absent.
 */
@t_2(generateAdapter = true)
data class PlayerSkill(
    @q_2(name = "id")
    val id: String,
    @q_2(name = "name")
    val name: String,
    @q_2(name = "unit")
    val unit: String = "",
    @q_2(name = "diamond")
    val diamond: Long,
    @BooleanType
    @q_2(name = "trial")
    val trial: Boolean,
    @q_2(name = "voice")
    val voiceUrl: String?
)
