/*
 * Checks how response classes are read from JSON and moved through a Parcel. The shared moshi has
 * no project adapters, so tests that read 0/1 switches build an instance with BooleanAdapter and
 * OptionalBooleanAdapter. The tests cover the ApiDataResponse envelope with a payload type, the
 * error text of a generated adapter, defaults for absent fields, server_now on both envelopes, and
 * a Parcel round trip through a CREATOR.
 */
package com.pk.data.network.response

import android.os.Parcel
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.network.response.base.ApiResponse
import com.pk.data.serialize.BooleanAdapter
import com.pk.data.serialize.OptionalBooleanAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponseJsonTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun readsEnvelopeAndPayloadByWireNames() {
        // ApiDataResponse is generic, so the payload type is given as a parameterized type. A
        // plain class token would leave data without its AdData type.
        val type = Types.newParameterizedType(ApiDataResponse::class.java, AdData::class.java)
        val adapter = moshi.adapter<ApiDataResponse<AdData>>(type)

        val response = adapter.fromJson(
            """{"code":3,"msg":"busy","data":{"id":7,"thumb":"a.png","url":"playone://home"}}"""
        )!!

        // The payload's keys map onto AdData's fields, "msg" is read into message, and with code 3
        // isSuccess is false.
        assertEquals(AdData(7, "a.png", "playone://home"), response.data)
        assertEquals("busy", response.message)
        assertFalse(response.isSuccess())
    }

    @Test
    fun reportsMissingAndNullFieldsTogether() {
        val adapter = moshi.adapter(LevelData::class.java)
        // This checks that the adapter is a generated one, since the exact error text below is
        // taken as that adapter's wording.
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter"))

        try {
            adapter.fromJson("""{"id":1,"icon":null}""")
            fail("expected JsonDataException")
        } catch (e: JsonDataException) {
            // The null 'icon' fault and the missing 'title' fault come in one message joined by a
            // newline, the null one first. A path of $ names the root object.
            assertEquals(
                "Non-null value 'icon' was null at \$.icon\n" +
                    "Required value 'title' missing at \$",
                e.message
            )
        }
    }

    @Test
    fun skillSurvivesParcelThroughSharedCreator() {
        val skill = NetworkSimpleSkillData(
            id = 3,
            name = "Valorant",
            unit = "game",
            levels = listOf(NetworkLevelData(null, "Gold", "g.png")),
            dispatchPrices = listOf(10, 20),
            subSkills = null,
        )
        val parcel = Parcel.obtain()
        skill.writeToParcel(parcel, 0)
        // The rewind makes createFromParcel read from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)

        // A level with a null id, a price list and a null subSkills must all come back equal.
        assertEquals(skill, NetworkSimpleSkillData.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun followerAndVibrationSwitchesAreReadAndWritten() {
        val moshi = Moshi.Builder().add(BooleanAdapter()).add(OptionalBooleanAdapter()).build()
        // The adapter is built directly from a Moshi instance that has the switch adapters. The
        // expected values follow the keys' 1s and 0s in the order given.
        val settings = NotifSettingsJsonAdapter(moshi).fromJson(
            """{"bidding_order":1,"user_visit":0,"post_action":1,"voice_room_bidding_order":0,"user_follow":1,"vibration":0}"""
        )
        assertEquals(NotifSettings(true, false, true, false, true, false), settings)

        val request = NotifSettingsRequest(newFollowerSwitch = true, vibrationSwitch = false)
        // Only the two switches that were set appear, written as 1 and 0 under user_follow and
        // vibration.
        assertEquals("""{"user_follow":1,"vibration":0}""", moshi.adapter(NotifSettingsRequest::class.java).toJson(request))
    }

    @Test
    fun aSwitchSentAsNullStaysNull() {
        val adapter = NotifSettingsJsonAdapter(Moshi.Builder().add(BooleanAdapter()).add(OptionalBooleanAdapter()).build())
        val settings = adapter.fromJson(
            """{"bidding_order":null,"user_visit":0,"post_action":1,"voice_room_bidding_order":0,"user_follow":1,"vibration":0}"""
        )
        // A null bidding_order stays null rather than becoming false, while the other switches
        // read as before.
        assertEquals(NotifSettings(null, false, true, false, true, false), settings)
    }

    @Test
    fun sparseRedEnvelopeTakesItsDefaults() {
        // Only three keys are given. amt fills envelopeTotalDiamonds, create_time stays null, and
        // every other field takes its constructor default.
        val envelope = RedEnvelopeDataJsonAdapter(moshi).fromJson("""{"envelope_id":"e1","amt":500,"create_time":null}""")

        assertEquals(RedEnvelopeData(envelopeId = "e1", envelopeTotalDiamonds = 500, createTime = null), envelope)
    }

    @Test
    fun rankNicknameAndEnvelopeServerTimeAreRead() {
        val user = moshi.adapter(VoiceRankUserInfo::class.java).fromJson("""{"avatar":"a.png","nickname":"Mia"}""")
        assertEquals(VoiceRankUserInfo("a.png", "Mia"), user)

        // server_now is read into serverNow on the base response even with no other field than
        // code.
        assertEquals(1700L, moshi.adapter(ApiResponse::class.java).fromJson("""{"code":0,"server_now":1700}""")!!.serverNow)
        val type = Types.newParameterizedType(ApiDataResponse::class.java, AdData::class.java)
        // The data envelope also reads server_now, with data null and no code key present.
        val response = moshi.adapter<ApiDataResponse<AdData>>(type).fromJson("""{"data":null,"server_now":1700}""")!!
        assertEquals(1700L, response.serverNow)
    }
}
