/*
 * Socket reply that holds only a required group id, read from group_id.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupResponse (
    @Json(name = "group_id") val groupId : String
)
