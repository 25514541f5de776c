package com.pk.data.network.socket.response

import w10.q_2
import w10.t_2

/**
 * All four fields are required and non-null, and MessageGiftInfoJsonAdapter rejects a JSON object
 * that lacks any of them.
 */
@t_2(generateAdapter = true)
data class MessageGiftInfo(
    @q_2(name = "name")
    val name: String,

    @q_2(name = "number")
    val number: Int,

    @q_2(name = "img_url")
    val imgUrl: String,

    @q_2(name = "img_type")
    val imgType: Int
)
