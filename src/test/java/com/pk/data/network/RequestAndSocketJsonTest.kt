package com.pk.data.network

import com.pk.data.network.request.CreateEnvelopeRequest
import com.pk.data.network.socket.response.GroupIdData
import com.pk.data.network.socket.response.GroupKickedOutResponse
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class RequestAndSocketJsonTest {

    private val moshi = Moshi.Builder().build()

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
}
