/*
 * Request body carrying the required numeric "dispatch_id" of the dispatch order to cancel, under
 * the same key for both serializers.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class VoiceRoomCancelDispatchOrderRequest(

    @Json(name = "dispatch_id")
    @SerialName("dispatch_id") val dispatchId: Long,
)
