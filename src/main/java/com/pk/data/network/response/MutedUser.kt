/*
 * Holds one muted user's id, avatar, name and account, read from user_* keys; account is the only
 * property that may be null.
 */
package com.pk.data.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MutedUser(
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "user_avatar")
    val avatar: String,
    @Json(name = "user_name")
    val userName: String,
    @Json(name = "user_account")
    val account: String?,
)
