package com.pk.data.network.request

import w10.q_2
import w10.t_2

/**
 * All seven fields are required; the Kotlin names virtualIdentity and cover differ from their wire
 * keys.
 */
@t_2(generateAdapter = true)
data class CreateLiveRoomRequest(
    @q_2(name = "title") val title: String,
    @q_2(name = "topic") val topic: String,
    @q_2(name = "announce") val announce: String,
    @q_2(name = "tag") val tag: Int,
    @q_2(name = "type") val type: Int,
    @q_2(name = "virtual_identity") val virtualIdentity: Int,
    @q_2(name = "customized_cover") val cover: String,
)
