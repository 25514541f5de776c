package com.pk.data.network.request

import w10.q_2
import w10.t_2

/**
 * skillThumb is sent as "thumb"; all five fields must be present and non-null.
 */
@t_2(generateAdapter = true)
data class CreateSkillRequest(
    @q_2(name = "skill_id") val skillId: Int,
    @q_2(name = "level_id") val levelId: Int,
    @q_2(name = "description") val description: String,
    @q_2(name = "thumb") val skillThumb: String,
    @q_2(name = "voice") val voice: String,
)
