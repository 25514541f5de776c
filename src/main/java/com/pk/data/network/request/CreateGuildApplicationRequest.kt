package com.pk.data.network.request

import w10.q_2
import w10.t_2

/**
 * Serialized with keys "name" and "type"; the property typeIds maps to the wire key "type".
 */
@t_2(generateAdapter = true)
data class CreateGuildApplicationRequest(
    @q_2(name = "name") val name: String,
    @q_2(name = "type") val typeIds: List<String>,
)
