/*
 * Maps a JSON object with snake_case keys onto three required strings through a Moshi-generated
 * adapter.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineVerifyCodeData(
    @Json(name = "verify_code") val verifyCode: String,
    @Json(name = "client_id") val clientId: String,
    @Json(name = "redirect_uri") val redirectUri: String
)
