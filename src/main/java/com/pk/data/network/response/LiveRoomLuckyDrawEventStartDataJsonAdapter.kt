/*
 * Converts LiveRoomLuckyDrawEventStartData to and from a JSON object with Moshi, reading and
 * writing end_time through the adapter registered for the DateTimeType qualifier. fromJson records
 * a message for each null value and for a missing id or end_time, and throws them together. A bit
 * mask tells whether nickname and content appeared, since those two have defaults. toJson writes
 * all four keys under the names fromJson reads.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType



import com.squareup.moshi.JsonDataException
import java.time.LocalDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



class LiveRoomLuckyDrawEventStartDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveRoomLuckyDrawEventStartData>() {

    /**
     * Indices 0 to 3 in this list are the branch numbers in fromJson.
     */
    private val options = JsonReader.Options.of("id", "nickname", "content", "end_time")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val localDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(
            LocalDateTime::class.java,
            setOf(DateTimeType()),
            "endTime"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"LiveRoomLuckyDrawEventStartData"})"

    override fun fromJson(reader: JsonReader): LiveRoomLuckyDrawEventStartData {
        reader.beginObject()
        var id: String? = null
        var ownerNickname: String? = null
        var content: String? = null
        var endTime: LocalDateTime? = null
        // Bit 1 (value 2) is cleared for nickname and bit 2 (value 4) for content: -1 and -3 gives
        // -3, then and -5 gives -7, so -7 means both keys appeared.
        var mask = -1
        var missingFields: Set<String> = emptySet()
        // The *Set flags mark a field already reported as null, so it is not reported as missing too
        var idSet = false
        var endTimeSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null id is reported now and flagged so that it is not reported again as
                    // missing.
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add("id", "id", reader, missingFields)
                        idSet = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null nickname counts as an error even though the property has a default;
                    // only an absent key gets the empty string.
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "ownerNickname", "nickname", reader, missingFields
                        )
                    } else {
                        ownerNickname = value
                    }

                    // Cleared whether or not the value was null; a null has already queued a
                    // message that throws before the mask is checked.
                    mask = mask and -3
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "content", "content", reader, missingFields
                        )
                    } else {
                        content = value
                    }

                    mask = mask and -5
                }

                3 -> {
                    val value = localDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    if (value == null) {
                        missingFields = UnexpectedNullErrors.add(
                            "endTime", "end_time", reader, missingFields
                        )

                        endTimeSet = true
                    } else {
                        endTime = value
                    }
                }

            }
        }
        reader.endObject()
        // Reads as (not idSet) and id == null, so only an id that never appeared is reported here.
        if (idSet xor true and (id == null)) {
            missingFields = MissingPropertyErrors.add("id", "id", reader, missingFields)
        }
        if (endTimeSet xor true and (endTime == null)) {
            missingFields = MissingPropertyErrors.add("endTime", "end_time", reader, missingFields)
        }
        if (missingFields.isNotEmpty()) {
            throw JsonDataException(
                missingFields.joinToString("\n")
            )
        }
        // If only nickname appeared, mask is -3, so the second branch runs and content becomes the
        // empty string.
        return if (mask == -7) {
            LiveRoomLuckyDrawEventStartData(
                id = id!!,
                ownerNickname = ownerNickname!!,
                content = content!!,
                endTime = endTime!!
            )
        } else {
            // An absent nickname or content falls back to the empty default
            LiveRoomLuckyDrawEventStartData(
                id = id!!,
                ownerNickname = ownerNickname ?: "",
                content = content ?: "",
                endTime = endTime!!
            )
        }
    }

    /**
     * Writes all four keys, including nickname and content when they hold the empty default; a
     * null object is rejected with NullPointerException.
     */
    override fun toJson(writer: JsonWriter, value: LiveRoomLuckyDrawEventStartData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.ownerNickname)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("end_time")
        localDateTimeAtDateTimeTypeAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
