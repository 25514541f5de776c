/*
 * Serializes OpenGachaTreasureBoxRequest as a JSON object with a string room_id and an integer
 * treasure_box_id, using String and Int adapters from the given Moshi. fromJson reads keys in any
 * order and skips unknown ones. It defers all null and missing-field errors until the object is
 * closed, then either throws them as one JsonDataException or builds the request. toJson writes
 * both keys in a fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Maps "room_id" to roomId (String) and "treasure_box_id" to treasureBoxId (Int); both are required.
 */
class OpenGachaTreasureBoxRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenGachaTreasureBoxRequest>() {
    /**
     * selectName indices follow this order: 0 is room_id and 1 is treasure_box_id; keep the branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "treasure_box_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "roomId",
        )

    /**
     * A JSON value that cannot be read as an Int, such as 1.5, fails inside this adapter. That
     * failure propagates at once instead of joining the collected errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.java,
            emptySet(),
            "treasureBoxId",
        )

    override fun fromJson(reader: JsonReader): OpenGachaTreasureBoxRequest {
        // Errors are collected and reported together once the whole object was read.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var roomId: String? = null
        var treasureBoxId: Int? = null

        var roomIdWasNull = false
        var treasureBoxIdWasNull = false

        // The loop runs until the reader has no more names in the current object. Each branch must
        // consume exactly one value to keep the reader aligned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdWasNull = true
                    } else {
                        roomId = value
                    }
                }

                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("treasureBoxId", "treasure_box_id", reader, errors)
                        treasureBoxIdWasNull = true
                    } else {
                        treasureBoxId = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"treasure_box_id":4} leaves roomId unseen, adds one missing error here,
        // and the throw below reports it.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        // Skipped when "treasure_box_id" was an explicit null, so that case yields a single error.
        if (treasureBoxId == null && !treasureBoxIdWasNull) {
            errors = MissingPropertyErrors.add("treasureBoxId", "treasure_box_id", reader, errors)
        }
        // Any collected message aborts decoding, so none of the partially read values reach the
        // constructor.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both values are non-null by this point, since every path that leaves one null has also
        // added an error.
        return OpenGachaTreasureBoxRequest(
            roomId!!,
            treasureBoxId!!,
        )
    }

    /**
     * Writes room_id before treasure_box_id, whatever order fromJson received.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OpenGachaTreasureBoxRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(
            writer,
            value.roomId,
        )
        writer.name("treasure_box_id")
        intAdapter.toJson(
            writer,
            value.treasureBoxId,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenGachaTreasureBoxRequest)"
}
