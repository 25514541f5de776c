/*
 * Moshi adapter converting OnlineStatus to and from integers for @OnlineStatusType properties,
 * using codes written here rather than the enum's value.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class OnlineStatusAdapter {
    @ToJson
    fun toJson(@OnlineStatusType status: OnlineStatus): Int {
        return when (status) {
            OnlineStatus.ONLINE -> {
                1
            }
            OnlineStatus.IN_ORDER -> {
                2
            }
            else -> 0
        }
    }

    @FromJson
    @OnlineStatusType
    fun fromJson(status: Int): OnlineStatus {
        // Any code other than 1 or 2 decodes as OFFLINE, so 7 becomes OFFLINE.
        return when (status) {
            1 -> OnlineStatus.ONLINE
            2 -> OnlineStatus.IN_ORDER
            else -> OnlineStatus.OFFLINE
        }
    }
}
