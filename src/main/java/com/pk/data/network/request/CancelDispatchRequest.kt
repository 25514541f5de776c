/*
 * Holds the two fields of a dispatch cancel request; Moshi and kotlinx.serialization annotations
 * both map them to dispatch_id and cancel_type.
 */
package com.pk.data.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


@JsonClass(generateAdapter = true)
@Serializable
data class CancelDispatchRequest(
    @Json(name = "dispatch_id")
    @SerialName("dispatch_id")
    val dispatchId: Long,
    @Json(name = "cancel_type")
    @SerialName("cancel_type")
    val cancelType: Int
)
