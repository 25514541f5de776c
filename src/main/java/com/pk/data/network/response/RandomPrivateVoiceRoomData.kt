package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanType
import kotlinx.parcelize.Parcelize
import w10.q_2
import w10.t_2

/**
 * Every field except isRecommended is required in JSON. isRecommended falls back to false when
 * recommended is absent.
 */
@t_2(generateAdapter = true)
@Parcelize
data class RandomPrivateVoiceRoomData(
    @q_2(name = "id")
    val roomId: String,

    @q_2(name = "title")
    val roomName: String,

    @q_2(name = "topic")
    val roomTag: String,

    @BooleanType
    @q_2(name = "recommended")
    val isRecommended: Boolean = false,

    @q_2(name = "cover")
    val roomCover: String,

    @q_2(name = "hot_point")
    val hotPoint: Int
): Parcelable
