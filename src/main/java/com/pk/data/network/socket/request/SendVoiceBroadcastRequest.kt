/*
 * Holds the user IDs for a voice broadcast request; Moshi and kotlinx.serialization both write the
 * list under the "user_ids" key.
 */
package com.pk.data.network.socket.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Serializable
data class SendVoiceBroadcastRequest(

    @Json(name = "user_ids")
    @SerialName("user_ids")
    val ids: List<String>,
)
