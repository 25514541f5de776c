package com.pk.data.network.request

import w10.q_2
import w10.t_2

/**
 * Both tokens default to empty, so either may be omitted from the JSON; channel has no default and
 * must be present.
 */
@t_2(generateAdapter = true)
data class UpdatePushRequest(
    @q_2(name = "fcm_token")
    val fcmToken: String = "",
    @q_2(name = "getui_token")
    val getuiToken: String = "",
    @q_2(name = "channel")
    val channel: Int
)
