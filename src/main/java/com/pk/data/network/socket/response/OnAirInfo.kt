/*
 * Carries a socket message announcing a live broadcast: a type decoded by LiveTypeSerializer and a
 * nested RoomInfo read from room_info.
 */
package com.pk.data.network.socket.response

import android.os.Parcelable
import com.pk.data.serialize.LiveType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.LiveTypeSerializer

@Serializable
@Parcelize
data class OnAirInfo(
    @Serializable(with = LiveTypeSerializer::class) val type: LiveType,
    @SerialName("room_info") val roomInfo: RoomInfo
) : Parcelable
