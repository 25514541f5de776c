/*
 * Reads and writes LiveRoomLuckyDrawBroadcastData with Moshi, using a single String adapter for
 * all three keys. fromJson walks the object once, storing each matched value and noting explicit
 * nulls. After endObject it adds missing-key messages only for keys never seen, throws one
 * JsonDataException if any message exists, and otherwise calls the constructor. toJson writes the
 * three keys back under their wire names.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LiveRoomLuckyDrawBroadcastDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveRoomLuckyDrawBroadcastData>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this order and pick the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "title", "owner_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String = "GeneratedJsonAdapter(LiveRoomLuckyDrawBroadcastData)"

    /**
     * Every property is required and non-null. A null content, for instance, adds an
     * unexpected-null message and sets contentWasNull, which suppresses the later missing message
     * for the same key. The input {} instead yields three missing messages, one per key, joined by
     * newlines.
     */
    override fun fromJson(reader: JsonReader): LiveRoomLuckyDrawBroadcastData {
        // Problems are collected and reported together after the whole object was read
        var errors: Set<String> = emptySet()
        var contentWasNull = false
        var content: String? = null
        var roomTitleWasNull = false
        var roomTitle: String? = null
        var ownerNameWasNull = false
        var ownerName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        contentWasNull = true
                    } else {
                        content = _v
                    }
                }
                1 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("roomTitle", "title", reader, errors)
                        roomTitleWasNull = true
                    } else {
                        roomTitle = _v
                    }
                }
                2 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = UnexpectedNullErrors.add("ownerName", "owner_name", reader, errors)
                        ownerNameWasNull = true
                    } else {
                        ownerName = _v
                    }
                }
                -1 -> {
                    // The key matched nothing in options; its name and whole value are consumed so
                    // the loop can continue with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!contentWasNull && content == null) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        if (!roomTitleWasNull && roomTitle == null) {
            errors = MissingPropertyErrors.add("roomTitle", "title", reader, errors)
        }
        if (!ownerNameWasNull && ownerName == null) {
            errors = MissingPropertyErrors.add("ownerName", "owner_name", reader, errors)
        }
        // Reaching the constructor means all three slots were set, so the !! calls cannot fail.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = LiveRoomLuckyDrawBroadcastData(
            content = content!!,
            roomTitle = roomTitle!!,
            ownerName = ownerName!!,
        )
        return result
    }

    /**
     * A null value is rejected with NullPointerException; otherwise the keys are written in the
     * same order as options, with roomTitle going out as "title".
     */
    override fun toJson(writer: JsonWriter, value: LiveRoomLuckyDrawBroadcastData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("title")
        stringAdapter.toJson(writer, value.roomTitle)
        writer.name("owner_name")
        stringAdapter.toJson(writer, value.ownerName)
        writer.endObject()
    }
}
