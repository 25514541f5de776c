/*
 * Checks that RoomPrivilegeSerializer writes a RoomPrivilege as a bare number and reads it back,
 * and that an unknown number or a JSON null reads as NORMAL.
 */
package com.pk.data.serialize

import android.app.Application
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RoomPrivilege

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPrivilegeSerializerTest {
    @Test
    fun privilegeIsWrittenAsItsIndexAndReadBack() {
        val text = Json.encodeToString(RoomPrivilegeSerializer, RoomPrivilege.MANAGER)

        // MANAGER is written as the JSON number 1, not as a string.
        assertEquals("1", text)
        assertEquals(RoomPrivilege.MANAGER, Json.decodeFromString(RoomPrivilegeSerializer, text))
    }

    @Test
    fun unknownIndexAndNullFallBackToNormal() {
        // 7 matches no privilege, so decoding falls back to NORMAL instead of failing.
        assertEquals(RoomPrivilege.NORMAL, Json.decodeFromString(RoomPrivilegeSerializer, "7"))
        assertEquals(RoomPrivilege.NORMAL, Json.decodeFromString(RoomPrivilegeSerializer, "null"))
    }
}
