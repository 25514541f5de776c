package com.pk.data.network.response

import com.pk.data.serialize.BooleanType

import w10.q_2
import w10.t_2

/**
 * All four fields are required; the three flags are read through the BooleanType qualifier.
 */
@t_2(generateAdapter = true)
data class GroupStatusData(
    @q_2(name = "group_id")
    val groupId: String,
    @BooleanType
    @q_2(name = "is_forbidden")
    val isMuted: Boolean,
    @BooleanType
    @q_2(name = "is_member")
    val isMember: Boolean,
    @BooleanType
    @q_2(name = "is_notify")
    val isNotifiable : Boolean,
)
