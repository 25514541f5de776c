/*
 * Socket reply envelope with a required integer code plus an optional MessageData payload,
 * message, client id and session id, mapped by Moshi and kotlinx.serialization.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class MessageResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "data") val data: MessageData?,
    @Json(name = "msg") @SerialName("msg") val message: String?,
    @Json(name = "client_id") @SerialName("client_id") val requestId: String?,
    @Json(name = "session_id") @SerialName("session_id") val sessionId: String?
){
    /**
     * Only a code of 0 counts as success; any other value, such as 1 or -1, is a failure.
     */
    val isSuccess: Boolean get() = code == 0
}
