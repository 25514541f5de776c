/*
 * Request body that names a room and a treasure box by their JSON keys room_id and
 * treasure_box_id, and that can also be passed as a Parcelable.
 */
package com.pk.data.network.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OpenGachaTreasureBoxRequest(
    @SerialName("room_id") val roomId: String,
    @SerialName("treasure_box_id") val treasureBoxId: Int
) : Parcelable
