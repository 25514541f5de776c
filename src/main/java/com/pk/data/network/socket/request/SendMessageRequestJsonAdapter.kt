/*
 * Converts SendMessageRequest to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson reads keys in any order, matches them by index in options, and hands each value to
 * either a String adapter or a nullable ExtraContentRequest adapter. After the object closes, it
 * reports missing required keys and throws if anything went wrong. toJson writes the seven keys in
 * the same order they appear in options. The six string fields are required, and only
 * extra_content may be null.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendMessageRequest>() {
    /**
     * selectName returns the position in this list, so client_id is 0 and extra_content is 6. The
     * when branches in fromJson rely on exactly these indices.
     */
    private val options = JsonReader.Options.of("client_id", "session_id", "user_name", "user_avatar",
        "content", "format", "extra_content")

    /**
     * This adapter is shared by all six required string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "requestId")

    private val nullableExtraContentRequestAdapter: JsonAdapter<ExtraContentRequest?> = moshi.adapter(ExtraContentRequest::class.java, setOf(), "extraContent")

    /**
     * Returns a fully populated request, or throws one JsonDataException naming each bad field.
     * For example, {"client_id": "a", "session_id": "s", "user_name": "n", "user_avatar": "v",
     * "content": "hi", "format": "text"} succeeds with extraContent null. Dropping "format" makes
     * the check after the loop add a missing-property message and throw.
     */
    override fun fromJson(reader: JsonReader): SendMessageRequest {
        // All problems are collected and reported together at the end
        val errors = mutableSetOf<String?>()
        reader.beginObject()

        var requestId: String? = null
        var sessionId: String? = null
        var senderName: String? = null
        var senderAvatar: String? = null
        var content: String? = null
        var format: String? = null
        var extraContent: ExtraContentRequest? = null

        // Set when the key was present but held null, so it is not also reported as missing
        var requestId_null = false
        var sessionId_null = false
        var senderName_null = false
        var senderAvatar_null = false
        var content_null = false
        var format_null = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are tolerated: the name and its value, however nested, are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null comes back as null here, which is an error for this required
                    // field.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("requestId", "client_id", reader).message
                        requestId_null = true
                    } else {
                        requestId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("sessionId", "session_id", reader).message
                        sessionId_null = true
                    } else {
                        sessionId = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("senderName", "user_name", reader).message
                        senderName_null = true
                    } else {
                        senderName = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("senderAvatar", "user_avatar", reader).message
                        senderAvatar_null = true
                    } else {
                        senderAvatar = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("content", "content", reader).message
                        content_null = true
                    } else {
                        content = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("format", "format", reader).message
                        format_null = true
                    } else {
                        format = value
                    }
                }
                // An absent or null extra_content leaves extraContent null without recording an
                // error.
                6 -> extraContent = nullableExtraContentRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A required key that appeared as null was already reported in the loop, and its _null
        // flag keeps it from also being listed as missing.
        if (!requestId_null && requestId == null) {
            errors += Util.missingProperty("requestId", "client_id", reader).message
        }
        if (!sessionId_null && sessionId == null) {
            errors += Util.missingProperty("sessionId", "session_id", reader).message
        }
        if (!senderName_null && senderName == null) {
            errors += Util.missingProperty("senderName", "user_name", reader).message
        }
        if (!senderAvatar_null && senderAvatar == null) {
            errors += Util.missingProperty("senderAvatar", "user_avatar", reader).message
        }
        if (!content_null && content == null) {
            errors += Util.missingProperty("content", "content", reader).message
        }
        if (!format_null && format == null) {
            errors += Util.missingProperty("format", "format", reader).message
        }
        // Because errors is a set, identical messages are listed only once. Any entry at all
        // aborts the read.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // This is reached only when errors is empty, so every required local is non-null and the
        // non-null assertions hold.
        return SendMessageRequest(
            requestId!!,
            sessionId!!,
            senderName!!,
            senderAvatar!!,
            content!!,
            format!!,
            extraContent
        )
    }

    /**
     * Emits client_id first and extra_content last. A null extraContent is handed to the nullable
     * adapter, and the writer's serializeNulls setting decides whether that key is kept.
     */
    override fun toJson(writer: JsonWriter, value: SendMessageRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.requestId)

        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)

        writer.name("user_name")
        stringAdapter.toJson(writer, value.senderName)

        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.senderAvatar)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("format")
        stringAdapter.toJson(writer, value.format)

        writer.name("extra_content")
        nullableExtraContentRequestAdapter.toJson(writer, value.extraContent)

        writer.endObject()
    }

    /**
     * Returns a fixed label identifying which type this adapter handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SendMessageRequest)"
    }
}
