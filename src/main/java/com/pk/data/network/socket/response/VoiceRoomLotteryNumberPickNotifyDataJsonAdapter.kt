/*
 * Reads and writes VoiceRoomLotteryNumberPickNotifyData as a JSON object whose one required key,
 * end_time, fills numberChosenExpiredTime. fromJson uses the LocalDateTime adapter qualified by
 * DateTimeType. It tracks whether the key was sent as null so that null and absence give distinct
 * messages, and throws once after the object is read. toJson writes the value back under end_time.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomLotteryNumberPickNotifyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomLotteryNumberPickNotifyData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("end_time")

    /**
     * The DateTimeType qualifier picks the registered LocalDateTime adapter; without one, building
     * this adapter fails.
     */
    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter<LocalDateTime>(
            LocalDateTime::class.java,
            setOf(
                DateTimeType(),
            ),
            "numberChosenExpiredTime",
        )

    /**
     * Returns data only when end_time is present with a non-null value; other keys are ignored.
     */
    override fun fromJson(reader: JsonReader): VoiceRoomLotteryNumberPickNotifyData {
        var numberChosenExpiredTime: LocalDateTime? = null
        // Problems are collected and reported together after the whole object is read.
        var errors = emptySet<String>()
        var numberChosenExpiredTimeNull = false
        // The reader must be at the start of an object; endObject after the loop leaves it just
        // past that object for the caller.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If end_time appears more than once, the last value is kept, but any earlier
                    // null is still reported.
                    numberChosenExpiredTime = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    if (numberChosenExpiredTime == null) {
                        errors = UnexpectedNullErrors.add(
                            "numberChosenExpiredTime", "end_time", reader, errors
                        )
                        numberChosenExpiredTimeNull = true
                    }
                }
            }
        }
        reader.endObject()
        // Reached for an absent key only; for {} this adds one missing-property message and the
        // call throws.
        if (numberChosenExpiredTime == null && !numberChosenExpiredTimeNull) {
            errors = MissingPropertyErrors.add("numberChosenExpiredTime", "end_time", reader, errors)
        }
        // Messages are joined one per line into a single exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return VoiceRoomLotteryNumberPickNotifyData(
            numberChosenExpiredTime = numberChosenExpiredTime!!,
        )
    }

    /**
     * A null value throws rather than writing JSON null; wrap the adapter with nullSafe() when
     * null must be allowed.
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomLotteryNumberPickNotifyData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("end_time")
            localDateTimeAtDateTimeTypeAdapter.toJson(this, value.numberChosenExpiredTime)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomLotteryNumberPickNotifyData)"
}
