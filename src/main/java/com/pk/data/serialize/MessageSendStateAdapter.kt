/*
 * Converts integer codes to MessageSendState in two places, and their fallbacks differ. The
 * toSendState extension maps unknown codes to SENDING, while the Moshi adapter reads them as
 * SUCCESS.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

fun Int.toSendState() = when (this) {
    0 -> MessageSendState.SUCCESS
    1 -> MessageSendState.RETRY
    2 -> MessageSendState.SENDING
    else -> MessageSendState.SENDING
}

object MessageSendStateAdapter {
    /**
     * Writes the same codes as each constant's value field: 0, 1 and 2.
     */
    @ToJson
    fun toJson(@MessageSendStateType state: MessageSendState) = when (state) {
        MessageSendState.SUCCESS -> 0
        MessageSendState.RETRY -> 1
        MessageSendState.SENDING -> 2
    }

    @FromJson
    @MessageSendStateType
    fun fromJson(state: Int) = when (state) {
        0 -> MessageSendState.SUCCESS
        1 -> MessageSendState.RETRY
        2 -> MessageSendState.SENDING
        else -> MessageSendState.SUCCESS
    }
}
