package com.pk.data.network.response

import w10.q_2
import w10.t_2

/**
 * The JSON key and the property name are both "username". The value must be present and non-null.
 */
@t_2(generateAdapter = true)
data class UserNameData(
    @q_2(name = "username")
    val username: String,
)
