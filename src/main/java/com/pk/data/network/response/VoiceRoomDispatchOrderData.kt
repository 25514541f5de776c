package com.pk.data.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * dispatchStatus defaults to -2 and dispatchId to 0 when the payload omits them.
 */
@Parcelize
@Serializable
data class VoiceRoomDispatchOrderData(
    val dispatchId: Long = 0,
    val bossUserId: String = "",
    val dispatchStatus: Int = -2,
) : Parcelable
