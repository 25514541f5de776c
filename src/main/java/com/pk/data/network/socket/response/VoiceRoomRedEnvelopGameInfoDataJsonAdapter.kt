/*
 * Converts between JSON objects and VoiceRoomRedEnvelopGameInfoData for Moshi. fromJson reads the
 * object's keys once, keeps "duration" and skips every other key. It then checks for a null or
 * absent value and throws one JsonDataException before building the result. toJson writes exactly
 * one "duration" key. Both directions hand the number itself to the Long adapter that Moshi
 * resolves at construction.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class VoiceRoomRedEnvelopGameInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceRoomRedEnvelopGameInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomRedEnvelopGameInfoData)"

    override fun fromJson(reader: JsonReader): VoiceRoomRedEnvelopGameInfoData {
        // Problems are collected rather than thrown at once, so a single exception lists them all.
        var errors: Set<String> = emptySet()
        var duration: Long? = null
        // An explicit null is already reported, so no "missing" error is added for it
        var durationWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The value is consumed too, nested objects included, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("duration", "duration", reader, errors)
                        durationWasNull = true
                    } else {
                        // A repeated "duration" key overwrites the earlier value, but a null seen
                        // in any occurrence keeps its error and parsing still fails.
                        duration = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {} leaves duration null and the flag false, so a missing-property error is
        // added; {"duration":null} has set the flag instead.
        if (duration == null && !durationWasNull) {
            errors = MissingPropertyErrors.add("duration", "duration", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail here, because reaching this line with no recorded error requires a
        // non-null duration.
        val result = VoiceRoomRedEnvelopGameInfoData(
            duration = duration!!
        )

        return result
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomRedEnvelopGameInfoData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.endObject()
    }
}
