/*
 * Converts MessageListResponse to and from JSON with Moshi, using the keys code and data. The
 * constructor looks up one Int adapter and one List<MessageData> adapter from the given Moshi, and
 * both fromJson and toJson hand each value to them. fromJson walks the object key by key and
 * collects any problem with code into an error set. It builds the result only after the closing
 * brace, and only if that set is empty; otherwise it throws a single JsonDataException. toJson
 * writes the two keys in a fixed order.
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

class MessageListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MessageListResponse>() {
    /**
     * The key order sets the index that selectName returns: 0 for code, 1 for data, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, setOf(),
        "code")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<MessageData>?> =
            moshi.adapter<List<MessageData>?>(Types.newParameterizedType(List::class.java,
            MessageData::class.java), setOf(), "data")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MessageListResponse").append(')') }

    override fun fromJson(reader: JsonReader): com.pk.data.network.socket.response.MessageListResponse {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var code: Int? = null
        var data: List<MessageData>? = null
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
                    // A null value and an absent key both leave data as null, and a repeated key
                    // keeps the last value read.
                    data = nullableListOfNullableEAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent code is reported only if it was not already reported as null, so {} yields one
        // missing-property error and {"code":null} yields one unexpected-null error.
        if (code == null && !codeWasNull) {
            errors = MissingPropertyErrors.add("code", "code", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this line means code was read as a non-null Int, because every other case added
        // an error and threw above.
        return com.pk.data.network.socket.response.MessageListResponse(code!!, data)
    }

    override fun toJson(writer: JsonWriter, value_: com.pk.data.network.socket.response.MessageListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("data")
        nullableListOfNullableEAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
