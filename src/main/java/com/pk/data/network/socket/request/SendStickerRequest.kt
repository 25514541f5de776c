/*
 * Pairs a sticker id with a client id for an outgoing sticker request, mapping stickerId to the id
 * key for both Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class SendStickerRequest (
    @Json(name = "id")
    @SerialName("id")
    val stickerId: String,
    @Json(name = "client_id")
    @SerialName("client_id")
    val clientId: String,
)
