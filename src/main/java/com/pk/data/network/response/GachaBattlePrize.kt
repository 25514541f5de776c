package com.pk.data.network.response

import w10.q_2
import w10.t_2

/**
 * id is read from reward_object_id; every field is non-null, so the generated adapter requires all
 * four keys.
 */
@t_2(generateAdapter = true)
data class GachaBattlePrize(
    @q_2(name = "reward_object_id") val id: Int,
    @q_2(name = "name") val name: String,
    @q_2(name = "price") val price: Int,
    @q_2(name = "img_url") val imgUrl: String,
)
