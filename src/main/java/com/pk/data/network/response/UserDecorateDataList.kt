/*
 * Holds a user's decorations plus the id of the one in use, which may be null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class UserDecorateDataList(
    @Json(name = "in_use_decorate_id")
    val inUseDecorId: Long?,
    @Json(name = "list")
    val list: List<UserDecorateData>,
)
