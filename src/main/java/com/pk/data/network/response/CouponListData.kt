/*
 * Holds one page of coupons plus a total count, read by Moshi from the coupons and total keys and
 * also marked for kotlinx serialization.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class CouponListData(
    @Json(name = "coupons")
    val coupons: List<CouponData>,
    @Json(name = "total")
    val total: Long
)
