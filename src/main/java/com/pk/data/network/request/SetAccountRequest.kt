/*
 * Account credentials body: account is keyed "username" in both formats, and password keeps its
 * own name in both.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SetAccountRequest(
    @Json(name = "username") @SerialName("username") val account: String,
    @Json(name = "password") val password: String,
)
