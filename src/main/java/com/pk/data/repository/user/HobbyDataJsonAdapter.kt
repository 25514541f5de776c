/*
 * Maps HobbyData to and from a JSON object with the string keys "id" and "name". fromJson consumes
 * the object in one pass, storing each matched value or an unexpected-null message and skipping
 * unknown keys. After endObject it adds messages for missing keys, then either throws once or
 * builds the object. toJson writes id, then name, and refuses a null HobbyData.
 */
package com.pk.data.repository.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonDataException

internal class HobbyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HobbyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * Shared by id and name, since each is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): HobbyData {
        // All problems are collected and reported together at the end
        var errors: Set<String?> = emptySet()
        var id: String? = null
        // Set when "id" arrived as JSON null, so the later missing check skips it; e.g.
        // {"id":null} gives an unexpected-null message for id and a missing-property message for
        // name, joined by a newline.
        var idWasNull = false
        var name: String? = null
        var nameWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "id", "id",
                            reader
                        ).message
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "name", "name",
                            reader
                        ).message
                        nameWasNull = true
                    } else {
                        name = value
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
        // Runs after endObject, so every key has been seen; a field counts as missing only if it
        // was neither read nor seen as null.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!nameWasNull && name == null) {
            errors = errors + Util.missingProperty("name", "name", reader).message
        }
        if (errors.isNotEmpty()) {
            // Any collected problem aborts parsing with every message in a single JsonDataException.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means errors stayed empty, so both id and name hold values.
        return HobbyData(
            id = id!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, value: HobbyData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HobbyData)"
}
