package com.pk.data.network.request

import b30.h_2

import d8.a_2

import e7.r_2

import e80.m_2

import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes UpdatePushRequest; fcm_token and getui_token fall back to "" when absent,
 * channel is required.
 */
class UpdatePushRequestJsonAdapter(moshi: e0_2) : s_2<UpdatePushRequest>() {
    private val options: w_2.a_2 =
        w_2.a_2.a("fcm_token", "getui_token", "channel")

    private val stringAdapter: s_2<String> =
        moshi.d(String::class.java, emptySet(), "fcmToken")

    private val intAdapter: s_2<Int> = moshi.d(Int::class.java, emptySet(), "channel")

    override fun c(reader: w_2): UpdatePushRequest {
        var fcmToken: String? = null
        var getuiToken: String? = null
        var channel: Int? = null
        // Each defaulted property read from the JSON clears its bit
        var mask: Int = -1
        // Set when channel was present but null, so it is not reported a second time as absent.
        var channelNullReported = false
        // Error messages for required properties that were null or absent
        var missing: Set<String> = emptySet()
        reader.c()
        loop@ while (reader.q()) {
            when (reader.O(this.options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val saveFcmToken: String? = this.stringAdapter.c(reader)
                    // A present but null token is an error even though the property has a default;
                    // only an absent key gets the default.
                    if (saveFcmToken == null) {
                        missing = r_2.a("fcmToken", "fcm_token", reader, missing)
                    } else {
                        fcmToken = saveFcmToken
                    }
                    // Bit 0 cleared even on a null value; the error in missing makes the mask
                    // irrelevant then.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    val saveGetuiToken: String? = this.stringAdapter.c(reader)
                    if (saveGetuiToken == null) {
                        missing = r_2.a("getuiToken", "getui_token", reader, missing)
                    } else {
                        getuiToken = saveGetuiToken
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    val saveChannel: Int? = this.intAdapter.c(reader)
                    if (saveChannel == null) {
                        missing = r_2.a("channel", "channel", reader, missing)
                        channelNullReported = true
                    } else {
                        channel = saveChannel
                    }
                }
            }
        }
        reader.j()
        // Reached when channel never appeared in the object.
        if (!channelNullReported && channel == null) {
            missing = a_2.a("channel", "channel", reader, missing)
        }
        if (missing.size != 0) {
            throw m_2(missing.joinToString("\n"))
        }
        // -4 is -1 with bits 0 and 1 cleared, meaning both tokens were read, so neither needs its
        // default.
        return if (mask == -4) {
            val LocalUpdatePushRequest = UpdatePushRequest(
                fcmToken = fcmToken!!,
                getuiToken = getuiToken!!,
                channel = channel!!
            )
            LocalUpdatePushRequest
        } else {
            // Fill the defaults for tokens that were absent; channel is non-null here because
            // missing was empty.
            if (fcmToken == null) {
                fcmToken = ""
            }
            if (getuiToken == null) {
                getuiToken = ""
            }
            val LocalUpdatePushRequest = UpdatePushRequest(
                fcmToken!!, getuiToken!!, channel!!
            )
            return LocalUpdatePushRequest
        }
    }

    override fun g(writer: b0_2, value: UpdatePushRequest?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("fcm_token")
        this.stringAdapter.g(writer, value.fcmToken)
        writer.u("getui_token")
        this.stringAdapter.g(writer, value.getuiToken)
        writer.u("channel")
        // channel is boxed because intAdapter takes a nullable Int.
        this.intAdapter.g(writer, Integer.valueOf(value.channel))
        writer.s()
    }

    override fun toString(): String {
        val s = "GeneratedJsonAdapter(UpdatePushRequest)"
        return s
    }
}
