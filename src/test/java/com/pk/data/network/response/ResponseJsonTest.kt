package com.pk.data.network.response

import android.os.Parcel
import com.pk.data.network.response.base.ApiDataResponse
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
        val type = Types.newParameterizedType(ApiDataResponse::class.java, AdData::class.java)
        val adapter = moshi.adapter<ApiDataResponse<AdData>>(type)

        val response = adapter.fromJson(
            """{"code":3,"msg":"busy","data":{"id":7,"thumb":"a.png","url":"playone://home"}}"""
        )!!

        assertEquals(AdData(7, "a.png", "playone://home"), response.data)
        assertEquals("busy", response.message)
        assertFalse(response.isSuccess())
    }

    @Test
    fun reportsMissingAndNullFieldsTogether() {
        val adapter = moshi.adapter(LevelData::class.java)
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter"))

        try {
            adapter.fromJson("""{"id":1,"icon":null}""")
            fail("expected JsonDataException")
        } catch (e: JsonDataException) {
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
        parcel.setDataPosition(0)

        assertEquals(skill, NetworkSimpleSkillData.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
