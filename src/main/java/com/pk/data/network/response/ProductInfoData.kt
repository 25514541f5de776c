package com.pk.data.network.response

import w10.q_2
import w10.t_2

/**
 * Generated adapter maps these JSON keys; all four fields are required and have no defaults.
 */
@t_2(generateAdapter = true)
data class ProductInfoData(
    @q_2(name = "product_id")
    val productId: String,

    @q_2(name = "product_name")
    val displayPrice: String,

    @q_2(name = "diamond_amount")
    val diamond: Long,

    @q_2(name = "first_recharge_bonus")
    val firstChargeBonusInBlueDiamond: Long
)
