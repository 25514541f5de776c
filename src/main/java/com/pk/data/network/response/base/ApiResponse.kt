package com.pk.data.network.response.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Base envelope for responses. A JSON object with no keys decodes to code 0 and msg "ok".
 */
@JsonClass(generateAdapter = true)
@Serializable
open class ApiResponse {
    @Json(name = "code") @SerialName("code")
    var code: Int = 0

    @Json(name = "msg") @SerialName("msg")
    var message: String = "ok"

    /**
     * The server's clock when it sent this envelope; pushed room info carries it.
     */
    @Json(name = "server_now") @SerialName("server_now")
    var serverNow: Long = 0

    /**
     * Only code 0 counts as success; every other value, negative ones included, is a failure.
     */
    fun isSuccess(): Boolean = code == 0

    override fun toString(): String = "ApiResponse(code=$code, msg=$message)"
}
