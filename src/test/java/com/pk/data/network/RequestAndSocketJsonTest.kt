/*
 * Checks the Moshi wiring of request bodies and socket messages. It covers the JSON names fields
 * get, the defaults that fill absent keys, how the project's adapters read 0/1 flags and seat
 * types, and how read errors are reported. There are two Moshi instances: moshi for requests and
 * socket messages, and roomMoshi, which adds DecorationCategoryAdapter and drops OtpTypeAdapter
 * for room and seat payloads. roundTrip writes a value, asserts it reads back equal, and returns
 * the JSON. Each request test therefore checks both directions before looking for a fragment of
 * the wire form.
 */
package com.pk.data.network

import com.pk.data.network.request.CreateEnvelopeRequest
import com.pk.data.network.request.GenerateVerifyCodeRequest
import com.pk.data.network.request.JoinVoiceRoomRequest
import com.pk.data.network.request.SendEmailRequest
import com.pk.data.network.request.SendVerificationSmsRequest
import com.pk.data.network.request.SignUpRequest
import com.pk.data.network.request.UpdateSkillRequest
import com.pk.data.network.request.VoiceRoomCreateRequest
import com.pk.data.network.request.VoiceRoomSettingsRequest
import com.pk.data.network.socket.response.GroupIdData
import com.pk.data.network.socket.response.GroupKickedOutResponse
import com.pk.data.network.socket.response.RoomSeatInfo
import com.pk.data.network.socket.response.VoiceRoomDetailInfo
import com.pk.data.serialize.BooleanAdapter
import com.pk.data.serialize.DecorationCategoryAdapter
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.data.serialize.OptionalBooleanAdapter
import com.pk.data.serialize.OtpType
import com.pk.data.serialize.OtpTypeAdapter
import com.pk.data.serialize.VoiceRoomMode
import com.pk.data.serialize.VoiceRoomModeAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class RequestAndSocketJsonTest {

    /**
     * Moshi consults adapters added to the builder before its built-in ones, so these decide the
     * wire form of their types.
     */
    private val moshi = Moshi.Builder().add(OtpTypeAdapter()).add(BooleanAdapter()).add(OptionalBooleanAdapter())
        .add(VoiceRoomModeAdapter).build()

    /** Writes the value, checks that it reads back equal, and gives the JSON. */
    private inline fun <reified T> roundTrip(value: T): String {
        // T::class.java carries no type arguments, so this suits only non-generic classes.
        val adapter = moshi.adapter(T::class.java)
        val json = adapter.toJson(value)
        // A field that is written but not read back, or read into another value, fails here before
        // the caller looks at the JSON.
        assertEquals(value, adapter.fromJson(json))
        return json
    }

    private val roomMoshi = Moshi.Builder().add(BooleanAdapter()).add(OptionalBooleanAdapter())
        .add(VoiceRoomModeAdapter).add(DecorationCategoryAdapter).build()

    /**
     * A seat object without its closing brace: each use appends more fields and the brace. Its
     * flags are the numbers 0 and 1.
     */
    private val seat = """{"user_id":"u1","avatar":"a","nickname":"n","username":"m","is_banned":0,"is_locked":0,"is_muted":0,"is_used":1,"blue_diamond":5"""

    @Test
    fun requestIsWrittenWithItsWireNames() {
        val json = moshi.adapter(CreateEnvelopeRequest::class.java)
            .toJson(CreateEnvelopeRequest(500, 3, 1, "g1", "hi", null))

        // The sixth argument is null and no key appears for it, so null fields are left out rather
        // than written as null.
        assertEquals("""{"amt":500,"count":3,"permission":1,"group_id":"g1","comment":"hi"}""", json)
    }

    @Test
    fun socketMessageIsParsedFromItsJson() {
        val message = moshi.adapter(GroupKickedOutResponse::class.java)
            .fromJson("""{"code":7,"msg":"kicked","data":{"group_id":"g1"},"extra":[1],"group_id":"g2"}""")

        // The unknown "extra" key is skipped. The group_id inside data and the top-level group_id
        // fill different fields.
        assertEquals(GroupKickedOutResponse(7, "kicked", GroupIdData("g1"), "g2"), message)
    }

    @Test
    fun badSocketMessageReportsEveryFaultInOneError() {
        try {
            // "msg" is present as null and "code" is absent, which gives two faults in one object.
            moshi.adapter(GroupKickedOutResponse::class.java).fromJson("""{"msg":null}""")
            fail("expected JsonDataException")
        } catch (e: JsonDataException) {
            val lines = e.message!!.lines()
            // The message has one line per fault, so both faults arrive in a single exception.
            assertEquals(2, lines.size)
            assertTrue(lines.any { "'msg'" in it && "was null" in it })
            assertTrue(lines.any { "'code'" in it && "missing" in it })
        }
    }

    @Test
    fun seatKeepsItsGuardianTypeAndPkFlag() {
        // "type":1 and "is_pk_player":1 complete the seat. They are read as the Silver guardian
        // seat type and as true.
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

        // The JSON has no host-tag key, yet the flag reads true, so true is its default. With no
        // wallpaper key, customBg stays null.
        assertTrue(room.isHostTagEnabled)
        assertEquals(null, room.customBg)
        // protector_seats holds seat objects; single() fails unless the list has exactly one
        // entry.
        assertEquals("u1", room.guardianSeatInfoList!!.single()!!.userId)
        // is_protector_seat_open given as 1 is read as true.
        assertEquals(true, room.isGuardianSeatEnabled)
    }

    @Test
    fun captchaAnswerTravelsWithTheCodeMailAndSmsRequests() {
        // The substring test needs ticket and randstr written next to each other, in this order,
        // in all three requests.
        assertTrue(""""ticket":"t1","randstr":"r1"""" in roundTrip(GenerateVerifyCodeRequest("u", "p", OtpType.PHONE, "t1", "r1")))
        assertTrue(""""ticket":"t2","randstr":"r2"""" in roundTrip(SendEmailRequest("a@b.c", "t2", "r2")))
        assertTrue(""""ticket":"t3","randstr":"r3"""" in roundTrip(SendVerificationSmsRequest("TW", "0912", "t3", "r3")))
    }

    @Test
    fun joinRequestKeepsItsPositionType() {
        // The fourth constructor argument travels as position_type.
        assertTrue(""""position_type":2""" in roundTrip(JoinVoiceRoomRequest("r1", null, null, 2)))
    }

    @Test
    fun phoneSignUpWithoutEmailIsWrittenAndRead() {
        // email is not passed here. The check below finds no email key in the written JSON.
        val json = roundTrip(SignUpRequest(verifyCode = "1", username = "u", password = "p", country = "TW", phone = "0912"))

        assertTrue(""""country":"TW","phone":"0912"""" in json && "email" !in json)
    }

    @Test
    fun skillUpdateKeepsItsSubSkillIds() {
        // The sub-skill ids are written as a JSON array in list order.
        assertTrue(""""sub_skill_ids":[3,4]""" in roundTrip(UpdateSkillRequest(1, true, 2, null, "d", "t", "v", false, listOf(3, 4))))
    }

    @Test
    fun roomCreateAndSettingsKeepTheirSeatFlags() {
        // Both the create and the settings request must write the two seat flags as 1 and 0, next
        // to each other, under these names.
        val seats = """"is_protector_seat_open":1,"is_noble_seat_open":0"""
        assertTrue(seats in roundTrip(VoiceRoomCreateRequest("t", "p", "a", VoiceRoomMode.PartyMode, true, "c", null, null, null, true, false)))
        assertTrue(seats in roundTrip(VoiceRoomSettingsRequest(roomId = "r1", title = "t", topic = "p", announce = "a", roomMode = VoiceRoomMode.PartyMode,
            isHostTagEnabled = true, cover = "c", isPrivate = null, password = null, isGuardianSeatEnabled = true, isNobleSeatEnabled = false)))
    }
}
