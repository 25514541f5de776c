/*
 * Converts MessageResponse to and from JSON with Moshi, using the keys code, data, msg, client_id
 * and session_id. The constructor looks up an Int adapter, a nullable MessageData adapter and one
 * nullable String adapter, which is shared by all three text fields. fromJson accepts keys in any
 * order and skips unknown ones. Only code is checked: a null or absent code is collected as an
 * error and causes one JsonDataException after the object ends. The four other fields are simply
 * left null when they are absent. toJson writes all five keys in a fixed order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class MessageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageResponse>() {
    /**
     * The indexes follow this order: 0 code, 1 data, 2 msg, 3 client_id, 4 session_id, and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg", "client_id",
        "session_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        setOf(), "code")

    private val nullableMessageDataAdapter: JsonAdapter<MessageData?> =
            moshi.adapter<MessageData?>(MessageData::class.java, setOf(), "data")

    /**
     * This adapter reads and writes msg, client_id and session_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, setOf(), "message")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MessageResponse").append(')') }

    override fun fromJson(reader: JsonReader): com.pk.data.network.socket.response.MessageResponse {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var code: Int? = null
        var data: MessageData? = null
        var message: String? = null
        var requestId: String? = null
        var sessionId: String? = null
        // set when "code" was present but null, so it is not also reported as missing
        var codeWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        codeWasNull = true
                    } else {
                        code = value
                    }
                }
                1 -> {
                    // The payload is optional, so a null value and an absent key both leave data
                    // null, and a repeated key keeps the last value read.
                    data = nullableMessageDataAdapter.fromJson(reader)
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"msg":"ok"}, code is absent and not null-flagged, so one missing-property error is
        // added and thrown below. For {"code":null}, only the unexpected-null error from the loop
        // is reported.
        if (code == null && !codeWasNull) {
            errors = MissingPropertyErrors.add("code", "code", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion on code holds here, because a null or absent code always threw above.
        return com.pk.data.network.socket.response.MessageResponse(code!!, data, message, requestId,
            sessionId)
    }

    override fun toJson(writer: JsonWriter, value_: MessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The Kotlin properties message and requestId are written under the JSON keys msg and
        // client_id.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableMessageDataAdapter.toJson(writer, value_.data)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
