package com.pk.data.network.socket.response

import android.os.Parcelable
import com.pk.data.serialize.LiveRoomType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * isPrivate may be null, but without a default value its key must still be present when decoding.
 */
@Serializable
@Parcelize
data class RoomInfo(
    val userId: String,
    val roomId: String,
    val title: String,
    val nickname: String,
    val isPrivate: Boolean?,
    val type: LiveRoomType?,
) : Parcelable
