/*
 * Holds the noble page data: last month's and this month's levels, their optional expiry texts,
 * the amount charged this month, and the privilege and level lists.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoblePageInfoData(
    @Json(name = "previous_level")
    val prevMonthNobleLevel: Int,
    @Json(name = "current_level")
    val currentMonthNobleLevel: Int,
    @Json(name = "previous_expired_date")
    val prevMonthNobleLevelExpiredDateText: String?,
    @Json(name = "current_expired_date")
    val currentMonthNobleLevelExpiredDateText: String?,
    @Json(name = "exp")
    val moneyChargedThisMonth: Float,
    @Json(name = "privilege")
    val noblePrivilegeList: List<NoblePrivilege>,
    @Json(name = "levels")
    val nobleLevelList: List<NobleLevel>
)
