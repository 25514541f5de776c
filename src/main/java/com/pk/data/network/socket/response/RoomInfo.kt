/*
 * Holds the room fields of a socket message, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package com.pk.data.network.socket.response

import android.os.Parcelable
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.NullableBooleanSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class RoomInfo(
    @SerialName("user_id") val userId: String,
    @SerialName("room_id") val roomId: String,
    val title: String,
    val nickname: String,
    @Serializable(with = NullableBooleanSerializer::class) @SerialName("is_private") val isPrivate: Boolean?,
    @Transient val type: LiveRoomType? = null,
) : Parcelable
