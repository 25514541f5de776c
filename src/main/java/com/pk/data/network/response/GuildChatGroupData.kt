/*
 * Identifies one guild chat group by its string id, read from a group_id JSON key by Moshi or
 * kotlinx.serialization and passed as a Parcelable.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class GuildChatGroupData(@Json(name = "group_id") @SerialName("group_id") val groupId: String) : Parcelable
