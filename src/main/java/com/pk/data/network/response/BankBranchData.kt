/*
 * Holds one bank branch read from JSON, with its code and name both required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankBranchData(
    @Json(name = "code")
    val code: String,

    @Json(name = "name")
    val name: String,
)
