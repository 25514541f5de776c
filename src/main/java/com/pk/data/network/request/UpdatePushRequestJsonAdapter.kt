/*
 * Converts UpdatePushRequest to and from JSON for Moshi under the keys fcm_token, getui_token and
 * channel. fromJson reads the object once, collects null-value and missing-key errors and throws
 * them together, and tracks in a two-bit mask which defaulted token keys appeared. Tokens that
 * never appeared fall back to empty strings. toJson writes all three keys.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






class UpdatePushRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePushRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("fcm_token", "getui_token", "channel")

    /**
     * One non-null String adapter serves both tokens; a null from it is recorded as an error, not
     * stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fcmToken")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "channel")

    override fun fromJson(reader: JsonReader): UpdatePushRequest {
        var fcmToken: String? = null
        var getuiToken: String? = null
        var channel: Int? = null
        // Each defaulted property read from the JSON clears its bit
        var mask: Int = -1
        // Stops channel, when present but null, from also being reported as missing after the
        // loop.
        var channelNullReported = false
        // Error messages for required properties that were null or absent
        var missing: Set<String> = emptySet()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val saveFcmToken: String? = this.stringAdapter.fromJson(reader)
                    if (saveFcmToken == null) {
                        missing = UnexpectedNullErrors.add("fcmToken", "fcm_token", reader, missing)
                    } else {
                        fcmToken = saveFcmToken
                    }
                    // The bit is cleared even when the value was null; that case has already added
                    // an error, so the mask only matters once parsing succeeds.
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    val saveGetuiToken: String? = this.stringAdapter.fromJson(reader)
                    if (saveGetuiToken == null) {
                        missing = UnexpectedNullErrors.add("getuiToken", "getui_token", reader, missing)
                    } else {
                        getuiToken = saveGetuiToken
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    // channel has no default, so it clears no bit, and its absence is caught after
                    // the loop instead.
                    val saveChannel: Int? = this.intAdapter.fromJson(reader)
                    if (saveChannel == null) {
                        missing = UnexpectedNullErrors.add("channel", "channel", reader, missing)
                        channelNullReported = true
                    } else {
                        channel = saveChannel
                    }
                }
            }
        }
        reader.endObject()
        if (!channelNullReported && channel == null) {
            missing = MissingPropertyErrors.add("channel", "channel", reader, missing)
        }
        if (missing.size != 0) {
            throw JsonDataException(missing.joinToString("\n"))
        }
        // -4 is -1 with bits 0 and 1 cleared (-1 - 1 - 2), meaning both tokens appeared; a present
        // but null token would have thrown above, so the !! calls cannot fail here.
        return if (mask == -4) {
            val LocalUpdatePushRequest = UpdatePushRequest(
                fcmToken = fcmToken!!,
                getuiToken = getuiToken!!,
                channel = channel!!
            )
            LocalUpdatePushRequest
        } else {
            // Absent tokens take the empty string, matching the data class defaults: {"channel":1}
            // leaves the mask at -1 and yields UpdatePushRequest("", "", 1).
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

    override fun toJson(writer: JsonWriter, value: UpdatePushRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both tokens are always written, empty strings included, so defaulted values come back as
        // explicit keys.
        writer.name("fcm_token")
        this.stringAdapter.toJson(writer, value.fcmToken)
        writer.name("getui_token")
        this.stringAdapter.toJson(writer, value.getuiToken)
        writer.name("channel")
        this.intAdapter.toJson(writer, Integer.valueOf(value.channel))
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdatePushRequest)"
    }
}
