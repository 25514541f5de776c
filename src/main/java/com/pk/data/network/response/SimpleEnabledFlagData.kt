package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import w10.q_2
import w10.t_2

/**
 * "enabled" is decoded by the BooleanType-qualified boolean adapter.
 */
@t_2(generateAdapter = true)
data class SimpleEnabledFlagData(
    @param:BooleanType
    @param:q_2(name = "enabled")
    val enabled: Boolean,
)
