package com.pk.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The single key group_id is required and must not be null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class GuildChatGroupData(@Json(name = "group_id") val groupId: String) : Parcelable
