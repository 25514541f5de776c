/*
 * Reads a JSON room-ranking object into a RoomHourlyRankingData and writes one back, mapping
 * room_id, title, cover and point onto roomId, roomTitle, roomCover and point. A String adapter
 * and a Long adapter come from the Moshi given to the constructor and are reused on every call.
 * fromJson first consumes the whole object, then checks each property for an explicit null or for
 * absence, and throws one JsonDataException listing every problem. toJson emits the four names in
 * the options order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RoomHourlyRankingDataJsonAdapter(moshi: Moshi) : JsonAdapter<RoomHourlyRankingData>() {
    /**
     * Positions 0 to 3 here are the values selectName returns, and they must line up with the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "room_id", "title", "cover", "point"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "roomId"
    )

    /**
     * point is read and written as a JSON number through this Long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "point"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RoomHourlyRankingData)"

    override fun fromJson(reader: JsonReader): RoomHourlyRankingData {
        // Every null or missing property is collected before failing.
        var errors: Set<String> = emptySet()
        var roomId: String? = null
        var roomTitle: String? = null
        var roomCover: String? = null
        var point: Long? = null
        reader.beginObject()
        // Each flag is set only when the key held null. This lets the checks after endObject tell
        // a null value apart from an absent one.
        var roomIdWasNull = false
        var roomTitleWasNull = false
        var roomCoverWasNull = false
        var pointWasNull = false
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped along with their values, so extra fields
            // in the payload do not fail the read.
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
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomTitle", "title", reader, errors)
                        roomTitleWasNull = true
                    } else {
                        roomTitle = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("roomCover", "cover", reader, errors)
                        roomCoverWasNull = true
                    } else {
                        roomCover = value
                    }
                }

                3 -> {
                    // A null point is an error just like a null string field, because no property
                    // here has a default.
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("point", "point", reader, errors)
                        pointWasNull = true
                    } else {
                        point = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"room_id": "r1", "point": 5} leaves roomTitle and roomCover null with no flags
        // set. Both get missing-property errors and the read fails.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if (!roomTitleWasNull && roomTitle == null) {
            errors = MissingPropertyErrors.add("roomTitle", "title", reader, errors)
        }
        if (!roomCoverWasNull && roomCover == null) {
            errors = MissingPropertyErrors.add("roomCover", "cover", reader, errors)
        }
        if (!pointWasNull && point == null) {
            errors = MissingPropertyErrors.add("point", "point", reader, errors)
        }
        // Construction goes ahead only when the errors set is empty, which is what makes the !!
        // assertions below hold.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = RoomHourlyRankingData(
            roomId = roomId!!,
            roomTitle = roomTitle!!,
            roomCover = roomCover!!,
            point = point!!,
        )
        return result
    }

    /**
     * A null value is rejected before any output is written, so the writer is left unchanged.
     */
    override fun toJson(writer: JsonWriter, value: RoomHourlyRankingData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(
            writer,
            value.roomId
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value.roomTitle
        )
        writer.name("cover")
        stringAdapter.toJson(
            writer,
            value.roomCover
        )
        writer.name("point")
        longAdapter.toJson(
            writer,
            value.point
        )
        writer.endObject()
    }
}
