/*
 * Carries two required Long amounts, purple and gold, under the snake_case keys purple_amount and
 * gold_amount for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
public data class WithdrawRequest(
        @Json(name = "purple_amount")
        public @SerialName("purple_amount") val purpleAmount: Long,
        @Json(name = "gold_amount")
        public @SerialName("gold_amount") val goldAmount: Long,
)
