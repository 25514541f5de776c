/*
 * Turns a socket session JSON object into a SessionSocketResponse and back through Moshi's
 * streaming API. fromJson reads each key once and dispatches it, by its index in options, to one
 * of four delegate adapters. It records null or missing required fields in a shared error set,
 * then throws once at the end with every message joined by newlines. toJson emits the five keys in
 * the order of options. "msg" and "session_id" share one string adapter, while "client_id" uses a
 * separate nullable one.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SessionSocketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionSocketResponse>() {

    /**
     * Order matters: selectName returns 0 to 4 in this sequence, matching the when branches, and
     * -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "msg",
            "session_id",
            "client_id",
            "data"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "code"
    )

    /**
     * Serves both "msg" and "session_id", although it is requested with the field name "message".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "clientId"
    )

    private val sessionDataAdapter: JsonAdapter<SessionData> =
        moshi.adapter(SessionData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SessionSocketResponse {

        var code: Int? = null
        var message: String? = null
        var sessionId: String? = null
        var clientId: String? = null
        var data: SessionData? = null

        // Set when a field was present but null; its error is already recorded
        var codeSet = false
        var messageSet = false
        var sessionIdSet = false
        var dataSet = false

        // Errors are collected and reported together once the object is read
        var errors: Set<String> = emptySet()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) code = value else {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        codeSet = true
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) message = value else {
                        errors = UnexpectedNullErrors.add("message", "msg", reader, errors)
                        messageSet = true
                    }
                }
                2 -> {
                    // Uses the same adapter as "msg"; a null here is reported as sessionId with
                    // the key "session_id".
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) sessionId = value else {
                        errors = UnexpectedNullErrors.add("sessionId", "session_id", reader, errors)
                        sessionIdSet = true
                    }
                }
                3 -> {
                    // clientId stays null whether "client_id" is null or absent.
                    clientId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    val value = sessionDataAdapter.fromJson(reader)
                    if (value != null) data = value else {
                        errors = UnexpectedNullErrors.add("data_", "data", reader, errors)
                        dataSet = true
                    }
                }
            }
        }

        reader.endObject()

        // Example: {"code":0,"msg":null} gives an unexpected-null error for message and missing
        // errors for sessionId and data, so the thrown message has three lines.
        if (code == null && !codeSet) errors = MissingPropertyErrors.add("code", "code", reader, errors)
        if (message == null && !messageSet) errors = MissingPropertyErrors.add("message", "msg", reader, errors)
        if (sessionId == null && !sessionIdSet) errors = MissingPropertyErrors.add("sessionId", "session_id", reader, errors)
        if (data == null && !dataSet) errors = MissingPropertyErrors.add("data_", "data", reader, errors)

        // Throwing here guarantees that each !! below sees a value, since every null required
        // field left an entry.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        return SessionSocketResponse(
            code = code!!,
            message = message!!,
            sessionId = sessionId!!,
            clientId = clientId,
            data = data!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SessionSocketResponse?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("msg")
        stringAdapter.toJson(writer, value.message)

        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)

        // "client_id" is written every time, null or not, and the nullable adapter handles the
        // value.
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value.clientId)

        writer.name("data")
        sessionDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SessionSocketResponse)"
}
