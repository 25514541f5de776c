/*
 * Moshi adapter mapping RoomPrivilege to integer codes for @RoomPrivilegeType properties, with
 * NORMAL as 0, MANAGER 1 and OWNER 2.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.AppLogger
import unnamed.RoomPrivilege

class RoomPrivilegeAdapter {
    @ToJson
    fun toJson(@RoomPrivilegeType value: RoomPrivilege): Int {
        return when (value) {
            RoomPrivilege.NORMAL -> 0
            RoomPrivilege.MANAGER -> 1
            RoomPrivilege.OWNER -> 2
        }
    }

    @FromJson
    @RoomPrivilegeType
    fun fromJson(value: Int?): RoomPrivilege {
        // A null or unknown code such as 5 is logged through AppLogger.debug and read as NORMAL.
        return when (value) {
            0 -> RoomPrivilege.NORMAL
            1 -> RoomPrivilege.MANAGER
            2 -> RoomPrivilege.OWNER
            else -> {
                AppLogger.debug("unexpected live room privilege index $value")
                RoomPrivilege.NORMAL
            }
        }
    }
}
