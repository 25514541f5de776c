/*
 * Holds one bank read from JSON, with all three fields required, and the "branch" key supplying
 * branches.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankData(
    @Json(name = "code")
    val code: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "branch")
    val branches: List<BankBranchData>,
)
