/*
 * Converts a JSON object with keys "code" and "data" into a SessionListResponse and back, using
 * Moshi's streaming reader and writer. fromJson walks the object once and routes each key, by its
 * index in options, to the matching delegate adapter. It collects every error into one set and
 * throws them together after the object is closed. toJson writes both keys in a fixed order. The
 * delegate adapters are fetched from the Moshi instance at construction and reused on every call.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SessionListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionListResponse>() {

    /**
     * These indices drive the when in fromJson: "code" is 0, "data" is 1, and any other key comes
     * back as -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code"
    )

    /**
     * Reads the "data" array element by element through the adapter Moshi supplies for
     * SessionData.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<SessionData>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SessionData::class.java
        ),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): SessionListResponse {
        var code: Int? = null

        var data: List<SessionData>? = null

        // Set when "code" was present but null; its error is already recorded
        var codeSet = false

        // Errors are collected and reported together once the object is read
        var errors: Set<String> = emptySet()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so the loop can continue; for
                    // example, "extra" in {"code":0,"extra":1} is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        // A repeated key overwrites the earlier value, so the last occurrence
                        // wins; an earlier null "code" still leaves its error in the set.
                        code = value
                    } else {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        codeSet = true
                    }
                }
                1 -> {
                    // A null "data" and an absent "data" both leave data null, and neither is
                    // treated as an error.
                    data = nullableListOfNullableEAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // Example: {"data":[]} never sets code or codeSet, so a missing-property error is added.
        // {"code":null} already has its error and is not reported twice.
        if (code == null && !codeSet) {
            errors = MissingPropertyErrors.add(
                "code",
                "code",
                reader,
                errors
            )
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // code is non-null here, because every path that leaves it null puts an entry in errors
        // and throws above.
        return SessionListResponse(
            code = code!!,
            data = data
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SessionListResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("data")
        nullableListOfNullableEAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionListResponse)"
    }
}
