/*
 * Reads and writes VoiceRoomLotteryDrawStartData as a JSON object whose only required key is
 * end_time, holding the startTime property. fromJson parses that key with the LocalDateTime
 * adapter chosen by the DateTimeType qualifier. It reports an explicit null and an absent key as
 * separate errors in one JsonDataException. toJson writes the same key back.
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

class VoiceRoomLotteryDrawStartDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomLotteryDrawStartData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("end_time")

    /**
     * The DateTimeType qualifier selects the LocalDateTime adapter registered for it; construction
     * fails if Moshi has none.
     */
    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter<LocalDateTime>(
            LocalDateTime::class.java,
            setOf(
                DateTimeType(),
            ),
            "startTime",
        )

    /**
     * Succeeds only when end_time is present and not null; other keys are skipped.
     */
    override fun fromJson(reader: JsonReader): VoiceRoomLotteryDrawStartData {
        var startTime: LocalDateTime? = null

        // Problems are collected and reported together after the whole object is read.
        var errors = emptySet<String>()
        var startTimeNull = false
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        // Passing reader here is the same object as this inside the with block.
                        startTime = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                        if (startTime == null) {
                            errors = UnexpectedNullErrors.add(
                                "startTime", "end_time", reader, errors
                            )
                            startTimeNull = true
                        }
                    }
                }
            }

            endObject()
        }
        // This is the same test as elsewhere with its operands swapped: an absent key, not an
        // explicit null, adds the missing-property message.
        if (startTime == null && !startTimeNull) {
            errors = MissingPropertyErrors.add("startTime", "end_time", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The JSON key end_time ends up in startTime; a repeated key keeps its last value.
        return VoiceRoomLotteryDrawStartData(
            startTime = startTime!!,
        )
    }

    /**
     * Writes end_time from startTime, so a parsed value is written back under the same key.
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomLotteryDrawStartData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        with(writer) {
            name("end_time")
            localDateTimeAtDateTimeTypeAdapter.toJson(this, value.startTime)
        }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomLotteryDrawStartData)"
}
