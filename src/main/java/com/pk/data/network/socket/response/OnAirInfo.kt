package com.pk.data.network.socket.response

import android.os.Parcelable
import com.pk.data.serialize.LiveType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * LiveType must itself be serializable and parcelable for this class to work.
 */
@Serializable
@Parcelize
data class OnAirInfo(
    val type: LiveType,
    val roomInfo: RoomInfo
) : Parcelable
