package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import w10.q_2
import w10.t_2

/**
 * The flag goes through the BooleanType adapter, so its wire form is set by that qualifier.
 */
@t_2(generateAdapter = true)
data class FreeTrialLimitData(
    @BooleanType @q_2(name = "can_use_free_trial") val isFreeTrialAllowed: Boolean
)
