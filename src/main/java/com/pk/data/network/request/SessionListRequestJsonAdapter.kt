/*
 * Converts SessionListRequest to and from a JSON object holding session_id and limit, both
 * required and non-null. fromJson reads every key first and records, for each field, whether it
 * was absent or explicitly null. It then throws one JsonDataException listing all problems and
 * builds the object only when there are none. toJson writes both keys in that fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/** ```Generated JsonAdapter for SessionListRequest``` */
@Suppress("unused")
class SessionListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SessionListRequest>() {

    /**
     * Position matters: in fromJson, index 0 routes to sessionId and index 1 to pageSize.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("session_id", "limit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sessionId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "pageSize"
    )

    override fun fromJson(reader: JsonReader): SessionListRequest {
        var sessionId: String? = null
        var pageSize: Int? = null
        // Set when the key held null, so the missing-property check after the loop does not add a
        // second error for the same field.
        var sessionIdWasNull = false
        var pageSizeWasNull = false
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("sessionId", "session_id", reader, errors)
                        sessionIdWasNull = true
                    } else {
                        sessionId = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("pageSize", "limit", reader, errors)
                        pageSizeWasNull = true
                    } else {
                        pageSize = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!sessionIdWasNull && sessionId == null) {
            errors = MissingPropertyErrors.add("sessionId", "session_id", reader, errors)
        }
        // Example: {"session_id":"s1"} has no limit, so pageSize stays null with its flag false;
        // this adds a missing-property error and leads to the throw below.
        if (!pageSizeWasNull && pageSize == null) {
            errors = MissingPropertyErrors.add("pageSize", "limit", reader, errors)
        }
        if (errors.size > 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! assertions hold here because every null field left an error in the set above.
        return SessionListRequest(
            sessionId = sessionId!!,
            pageSize = pageSize!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionListRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("limit")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SessionListRequest)")
    }
}
