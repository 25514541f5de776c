/*
 * Wraps the list of liked users found under the liked_users key.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikedUserDataList(
        @Json(name = "liked_users")
        val likedUserList: List<LikedUserData>
)
