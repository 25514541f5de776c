/*
 * Converts BulletMessageRequest to and from a JSON object with one required "comments" string.
 * Keys are matched through a prebuilt Options table, and the string itself is handled by an
 * adapter obtained from Moshi. Reading collects each problem it finds into a set of messages and
 * throws one JsonDataException at the end, so a null value and an absent key get distinct
 * messages. Writing always emits the single key.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BulletMessageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BulletMessageRequest>() {
    /**
     * Index 0 in this table is the "comments" key, and selectName returns that index, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comments")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override public fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("BulletMessageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): BulletMessageRequest {
        var content: String? = null
        // Error messages are collected and reported together after the object is read
        var missingProperty: Set<String> = emptySet()
        var content_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp = stringAdapter.fromJson(reader)
                    // A JSON null is recorded as an error, and the flag is set so the later
                    // absence check adds no second message for the same key; for {"comments":
                    // null} exactly one message is thrown.
                    if (_tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("content",
                            "comments", reader).message.orEmpty()
                        content_set = true
                    } else {
                        content = _tmp
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        if (
            content == null &&
            !content_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("content", "comments", reader).message.orEmpty()
        }
        if (missingProperty.isNotEmpty()) return throw JsonDataException(missingProperty.joinToString("\n"))
        return BulletMessageRequest(
            content = content!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BulletMessageRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        run writy@{
            writer.name("comments")
            stringAdapter.toJson(writer, value.content)
            return@writy
        }
        writer.endObject()
    }
}
