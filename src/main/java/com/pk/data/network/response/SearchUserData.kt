/*
 * Holds a user search result, a count plus the list of users, and both are required.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class SearchUserData(
    @Json(name = "count") val count: Int,
    @Json(name = "users") val users: List<SearchedUser>
)
