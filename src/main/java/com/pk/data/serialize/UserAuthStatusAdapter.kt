/*
 * Moshi adapter mapping UserAuthStatus to integer codes for @UserAuthStatusType properties:
 * NO_DATA is -1, REVIEWING 0, VERIFIED 1 and REJECTED 2.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class UserAuthStatusAdapter {
    @ToJson
    fun toJson(@UserAuthStatusType status: UserAuthStatus): Int {
        return when (status) {
            UserAuthStatus.NO_DATA -> {
                -1
            }
            UserAuthStatus.REVIEWING -> {
                0
            }
            UserAuthStatus.VERIFIED -> {
                1
            }
            UserAuthStatus.REJECTED -> {
                2
            }
        }
    }

    @FromJson
    @UserAuthStatusType
    fun fromJson(status: Int): UserAuthStatus {
        // Any code outside -1..2 decodes as NO_DATA, so 3 becomes NO_DATA, while 0 means under
        // review rather than absent.
        return when (status) {
            -1 -> UserAuthStatus.NO_DATA
            0 -> UserAuthStatus.REVIEWING
            1 -> UserAuthStatus.VERIFIED
            2 -> UserAuthStatus.REJECTED
            else -> UserAuthStatus.NO_DATA
        }
    }
}
