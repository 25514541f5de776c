package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The wire keys are "id" and "client_id". Both are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class SendStickerRequest (
    @Json(name = "id")
    val stickerId: String,
    @Json(name = "client_id")
    val clientId: String,
)
