/*
 * Reads and writes the two-field lottery-number request as a JSON object keyed room_id and
 * choose_number. fromJson walks the object once. It stores each known key through the matching
 * delegate adapter and skips any other key, then checks for absent keys and throws one
 * JsonDataException if it found any problem. toJson writes both keys in a fixed order. The
 * delegate adapters are resolved once from the Moshi instance at construction and reused on every
 * call.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class VoiceRoomChooseLotteryNumberRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoiceRoomChooseLotteryNumberRequest>() {

    /**
     * selectName returns a key's position in this list, so in fromJson 0 is room_id and 1 is
     * choose_number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "choose_number")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "number")

    override fun fromJson(reader: JsonReader): VoiceRoomChooseLotteryNumberRequest {
        // Null and missing values are collected and reported together
        var errors: Set<String> = emptySet()
        var roomId: String? = null
        var number: Int? = null
        // These flags stop a key that was sent as an explicit null from also being reported as
        // missing after the loop.
        var roomIdWasNull = false
        var numberWasNull = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdWasNull = true
                    } else {
                        roomId = result
                    }
                }

                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("number", "choose_number", reader, errors)
                        numberWasNull = true
                    } else {
                        number = result
                    }
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"room_id":null,"choose_number":3} records only the unexpected-null entry for
        // roomId, because roomIdWasNull skips this check. {"choose_number":3} records a missing
        // entry here instead.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if (number == null && !numberWasNull) {
            errors = MissingPropertyErrors.add("number", "choose_number", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both values are non-null here, because any slot still null added an entry to errors
        // above and the method would have thrown.
        return VoiceRoomChooseLotteryNumberRequest(roomId!!, number!!)
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomChooseLotteryNumberRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)

        writer.name("choose_number")
        intAdapter.toJson(writer, value.number)

        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("VoiceRoomChooseLotteryNumberRequest")
        append(')')
    }
}
