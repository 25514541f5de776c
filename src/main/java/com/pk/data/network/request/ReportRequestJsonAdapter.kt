/*
 * Converts ReportRequest to and from a JSON object, with one adapter per value type: a non-null
 * String adapter for report_user_id and reason, an Int adapter for source and a nullable String
 * adapter for source_id. fromJson reads the keys in any order into local nullables and tracks
 * which required keys arrived as null. After the object ends it adds missing errors and throws all
 * errors at once. Only source_id is optional, and a bit mask tells whether it appeared. toJson
 * passes all four keys to the writer in a fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ReportRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReportRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("report_user_id", "reason", "source", "source_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "source")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "sourceId")

    override fun fromJson(reader: JsonReader): ReportRequest {
        // Every null or missing property is collected before failing
        var errors: Set<Throwable> = emptySet()
        var userId: String? = null
        var reason: String? = null
        var source: Int? = null
        var sourceId: String? = null
        var userIdWasNull = false
        var reasonWasNull = false
        var sourceWasNull = false
            // The mask starts at -1, and reading source_id clears bit 3, matching the fourth
            // constructor parameter. So a value of 0xfffffff7 means the key was present.
            var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "report_user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("reason", "reason", reader, errors)
                        reasonWasNull = true
                    } else {
                        reason = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("source", "source", reader, errors)
                        sourceWasNull = true
                    } else {
                        source = value
                    }
                }
                3 -> {
                    // An explicit null is accepted here, still counts as present and clears the
                    // bit.
                    sourceId = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key gets a missing error only if it neither arrived with a value nor arrived
        // as null, so one key never yields two errors.
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "report_user_id", reader, errors)
        }
        if (!reasonWasNull && reason == null) {
            errors = MissingPropertyErrors.add("reason", "reason", reader, errors)
        }
        if (!sourceWasNull && source == null) {
            errors = MissingPropertyErrors.add("source", "source", reader, errors)
        }
        // Example: a body with only reason produces two missing errors, for userId and source,
        // joined by a newline into one JsonDataException.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // When source_id is present, even as null, sourceId is passed; otherwise the
        // three-argument call uses the default. Both paths give null for a source_id that is null
        // or absent.
        if (_mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReportRequest(
                userId = userId!!,
                reason = reason!!,
                source = source!!,
                sourceId = sourceId
            )
        } else {
            // Leave the missing parameters to their defaults
            return ReportRequest(
                userId = userId!!,
                reason = reason!!,
                source = source!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in constructor order, whatever order they were read in.
        writer.beginObject()
        writer.name("report_user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.name("source_id")
        nullableStringAdapter.toJson(writer, value_.sourceId)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ReportRequest").append(')')
    }
}
