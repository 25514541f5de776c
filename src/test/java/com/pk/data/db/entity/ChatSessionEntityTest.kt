/*
 * Writes a ChatSessionEntity into a Parcel and reads it back through its CREATOR. It expects an
 * equal entity both when every optional part is set and when those parts are null or empty.
 */
package com.pk.data.db.entity

import android.os.Parcel
import com.pk.data.network.socket.response.OnAirInfo
import com.pk.data.network.socket.response.RoomInfo
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.LiveType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatSessionEntityTest {
    private fun roundTrip(entity: ChatSessionEntity): ChatSessionEntity {
        val parcel = Parcel.obtain()
        try {
            entity.writeToParcel(parcel, 0)
            // Reading must start where writing began; without the rewind, createFromParcel would
            // read from the end of the data.
            parcel.setDataPosition(0)
            return ChatSessionEntity.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in finally returns the parcel even if reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun sessionIsReadBackFromItsParcelWithAndWithoutItsOptionalParts() {
        val full = ChatSessionEntity(
            "s1", "c1", "Mei", NicknameStyleEntity(listOf("#FF0000"), "#FFFFFF", null), "a.png", "u1", "text", "hi",
            3, true, false, true, 2, false,
            listOf(DecorationMetaEntity(DecorationCategory.AVATAR_FRAME, "f1"), DecorationMetaEntity(DecorationCategory.MEDAL, "m2")),
            "2026-12-01T10:00:00", "2026-12-01T10:05:00", OnAirInfo(LiveType.VOICE, RoomInfo("u1", "r1", "Night talk", "Mei", true)),
        )
        assertEquals(full, roundTrip(full))

        // bare clears requestId, nicknameStyle and onAirInfo and empties the decoration list, so
        // reading back null and empty values is checked too.
        val bare = full.copy(requestId = null, nicknameStyle = null, decorationMetas = emptyList(), onAirInfo = null)
        assertEquals(bare, roundTrip(bare))
    }
}
