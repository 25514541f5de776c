/*
 * Converts a JSON object with "code", "data" and "client_id" to a SessionResponse and back.
 * fromJson reads every key once and hands each value to a delegate adapter chosen by its index in
 * options. It gathers all null and missing-field errors into one set, which is thrown as a single
 * JsonDataException only after the whole object is consumed. toJson writes the three keys in a
 * fixed order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SessionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionResponse>() {

    /**
     * The positions select the when branches: "code" is 0, "data" is 1 and "client_id" is 2;
     * unknown keys yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "data", "client_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code"
    )

    /**
     * The type is non-null, so a JSON null for "data" is reported through UnexpectedNullErrors
     * rather than stored.
     */
    private val sessionDataAdapter: JsonAdapter<SessionData> =
        moshi.adapter(SessionData::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestId"
    )

    override fun fromJson(reader: JsonReader): SessionResponse {
        var code: Int? = null
        var data: SessionData? = null
        var requestId: String? = null

        // Set when a field was present but null; its error is already recorded
        var codeSet = false
        var dataSet = false

        // Errors are collected and reported together once the object is read
        var errors: Set<String> = emptySet()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed entirely so the reader stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        code = value
                    } else {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        codeSet = true
                    }
                }
                1 -> {
                    val value = sessionDataAdapter.fromJson(reader)
                    if (value != null) {
                        data = value
                    } else {
                        // The first argument is the property name used in the message. "data_" is
                        // passed as it stands, with "data" as the JSON key.
                        errors = UnexpectedNullErrors.add("data_", "data", reader, errors)
                        dataSet = true
                    }
                }
                2 -> {
                    // A null or absent "client_id" simply leaves requestId null.
                    requestId = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // Each required field gets a missing-property error only when it was neither read nor
        // already reported as null. For example, {"code":1} ends with one error, for "data".
        if (code == null && !codeSet) {
            errors = MissingPropertyErrors.add(
                "code",
                "code",
                reader,
                errors
            )
        }

        if (data == null && !dataSet) {
            errors = MissingPropertyErrors.add(
                "data_",
                "data",
                reader,
                errors
            )
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // These !! assertions cannot fail, because any null required field has produced an error
        // and thrown above.
        return SessionResponse(
            code = code!!,
            data = data!!,
            requestId = requestId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SessionResponse?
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
        sessionDataAdapter.toJson(writer, value.data)

        // "client_id" is always written, even when requestId is null, and the nullable adapter
        // handles the value.
        writer.name("client_id")
        nullableStringAdapter.toJson(
            writer,
            value.requestId
        )

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SessionResponse)"
    }
}
