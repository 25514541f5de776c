/*
 * Reads and writes GreetingsMsgData with Moshi's streaming API. fromJson matches keys through an
 * options table, gathers every problem into one set and throws them together. Both id and content
 * are required, and toJson writes them back under the same keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GreetingsMsgDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GreetingsMsgData>() {
    /**
     * selectName returns the index in this list, 0 for id and 1 for content, matching the when
     * branches below.
     */
    private val options = JsonReader.Options.of(
        "id",
        "content",
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): GreetingsMsgData? {
        // Problems are collected while reading and reported together at the end
        var errors = emptySet<String?>()

        var id: Int? = null
        var content: String? = null

        // These flags mark an explicit null, so the later missing check does not report the same
        // field twice. For example, {"id":null} gives one unexpected-null message for id and one
        // missing message for content.
        var idWasNull = false
        var contentWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idWasNull = true
                    }
                }
                1 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        errors = errors + Util.unexpectedNull("content", "content", reader).message
                        contentWasNull = true
                    }
                }
                -1 -> {
                    // Unknown keys are skipped name first, then value, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!contentWasNull && content == null) {
            errors = errors + Util.missingProperty("content", "content", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both !! follow from the check above, because a null id or content always added a message
        // and threw.
        return GreetingsMsgData(
            id = id!!,
            content = content!!,
        )
    }

    /**
     * Writes the two fields under the keys fromJson reads, so the output parses back into an equal
     * object.
     */
    override fun toJson(writer: JsonWriter, value_: GreetingsMsgData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GreetingsMsgData)"
}
