package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Both amounts are required and map to snake_case keys. A generated adapter handles reading and
 * writing.
 */
@JsonClass(generateAdapter = true)
public data class WithdrawRequest(
        @Json(name = "purple_amount")
        public val purpleAmount: Long,
        @Json(name = "gold_amount")
        public val goldAmount: Long,
)
