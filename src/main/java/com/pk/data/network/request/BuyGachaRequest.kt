/*
 * Request body that carries a room id, a gashapon_id and a count, encoded to snake_case JSON keys,
 * and that can be passed between Android components as a Parcelable.
 */
package com.pk.data.network.request

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BuyGachaRequest(
    @SerialName("room_id") val roomId: String,
    @SerialName("gashapon_id") val gachaId: Int,
    @SerialName("count") val count: Int
) : Parcelable
