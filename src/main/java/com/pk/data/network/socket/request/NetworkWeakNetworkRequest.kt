/*
 * Wraps one integer upload speed, which Moshi sends under the key "upload_speed".
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkWeakNetworkRequest(
    @Json(name = "upload_speed") val uploadSpeed: Int
)
