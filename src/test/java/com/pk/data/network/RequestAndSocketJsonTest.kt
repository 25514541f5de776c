package com.pk.data.network

import com.pk.data.network.request.CreateEnvelopeRequest
import com.pk.data.network.socket.response.GroupIdData
import com.pk.data.network.socket.response.GroupKickedOutResponse
import com.pk.data.network.socket.response.RoomSeatInfo
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.serialize.BooleanAdapter
import com.pk.data.serialize.DecorationCategoryAdapter
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.data.serialize.OptionalBooleanAdapter
import com.pk.data.serialize.VoiceRoomModeAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class RequestAndSocketJsonTest {

    private val moshi = Moshi.Builder().build()

    private val roomMoshi = Moshi.Builder().add(BooleanAdapter()).add(OptionalBooleanAdapter())
        .add(VoiceRoomModeAdapter).add(DecorationCategoryAdapter).build()

    private val seat = """{"user_id":"u1","avatar":"a","nickname":"n","username":"m","is_banned":0,"is_locked":0,"is_muted":0,"is_used":1,"blue_diamond":5"""

    @Test
    fun requestIsWrittenWithItsWireNames() {
        val json = moshi.adapter(CreateEnvelopeRequest::class.java)
            .toJson(CreateEnvelopeRequest(500, 3, 1, "g1", "hi", null))

        assertEquals("""{"amt":500,"count":3,"permission":1,"group_id":"g1","comment":"hi"}""", json)
    }

    @Test
    fun socketMessageIsParsedFromItsJson() {
        val message = moshi.adapter(GroupKickedOutResponse::class.java)
            .fromJson("""{"code":7,"msg":"kicked","data":{"group_id":"g1"},"extra":[1],"group_id":"g2"}""")

        assertEquals(GroupKickedOutResponse(7, "kicked", GroupIdData("g1"), "g2"), message)
    }

    @Test
    fun badSocketMessageReportsEveryFaultInOneError() {
        try {
            moshi.adapter(GroupKickedOutResponse::class.java).fromJson("""{"msg":null}""")
            fail("expected JsonDataException")
        } catch (e: JsonDataException) {
            val lines = e.message!!.lines()
            assertEquals(2, lines.size)
            assertTrue(lines.any { "'msg'" in it && "was null" in it })
            assertTrue(lines.any { "'code'" in it && "missing" in it })
        }
    }

    @Test
    fun seatKeepsItsGuardianTypeAndPkFlag() {
        val info = roomMoshi.adapter(RoomSeatInfo::class.java).fromJson("""$seat,"type":1,"is_pk_player":1}""")!!

        assertEquals(NetworkGuardianSeatType.Silver, info.guardianSeatType)
        assertEquals(true, info.isPkJoined)
    }

    @Test
    fun roomWithoutHostFlagOrWallpaperTakesDefaultsAndKeepsGuardianSeats() {
        val room = roomMoshi.adapter(VoiceRoomDetailInfo::class.java).fromJson(
            """{"id":"r1","active_members":2,"announce":"","title":"t","cover":"c","topic":"","mode":2,""" +
                """"owner":{"user_id":"o","avatar":"a","nickname":"n","is_online":1,"is_muted":0},"seats":[],""" +
                """"is_private":null,"password":null,"protector_seats":[$seat}],"is_protector_seat_open":1}"""
        )!!

        assertTrue(room.isHostTagEnabled)
        assertEquals(null, room.customBg)
        assertEquals("u1", room.guardianSeatInfoList!!.single()!!.userId)
        assertEquals(true, room.isGuardianSeatEnabled)
    }
}
