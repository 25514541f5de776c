/*
 * Maps dispatch status codes to DispatchStatus for @DispatchStatusType values: -2 is expired, -1
 * cancelled, 0 dispatched and 1 selected. toJson gives back the same codes.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DispatchStatusAdapter {
    @DispatchStatusType
    @FromJson
    fun fromJson(status: Int): DispatchStatus {
        // Codes outside -2 to 1, such as 3, read as DISPATCHED and so write back as 0.
        return when (status) {
            -1 -> DispatchStatus.CANCELLED
            0 -> DispatchStatus.DISPATCHED
            -2 -> DispatchStatus.EXPIRED
            1 -> DispatchStatus.SELECTED
            else -> DispatchStatus.DISPATCHED
        }
    }

    @ToJson
    fun toJson(
        @DispatchStatusType status: DispatchStatus,
    ): Int {
        return when (status) {
            DispatchStatus.CANCELLED -> -1
            DispatchStatus.DISPATCHED -> 0
            DispatchStatus.EXPIRED -> -2
            DispatchStatus.SELECTED -> 1
        }
    }
}
