/*
 * Converts between JSON objects holding a single integer status and SkillStatusResponse through
 * Moshi. Reading walks the object once, keeps the last status seen and skips unknown names. It
 * throws a JsonDataException if status was null or never appeared. Writing emits the status under
 * the same name.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SkillStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillStatusResponse>() {
    /**
     * Index 0 returned by selectName matches the when branch for status, and -1 means any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): SkillStatusResponse {
        // Null values and missing required properties are collected and reported together.
        var errors: Set<String> = emptySet()
        var status: Int? = null
        // Set when status was explicit null, so the missing-property check after the loop does not
        // report it a second time.
        var statusWasAbsent: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("status", "status", reader, errors)
                        statusWasAbsent = true
                    } else {
                        status = value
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
        // Example: {"other":1} never sets status or the flag, so a missing-property error is added
        // and the throw below follows.
        if (status == null && !statusWasAbsent) {
            errors = MissingPropertyErrors.add("status", "status", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // status is non-null here, since every null or missing case added an error and threw
        // above.
        var result = SkillStatusResponse(
            status = status!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SkillStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SkillStatusResponse)"
}
