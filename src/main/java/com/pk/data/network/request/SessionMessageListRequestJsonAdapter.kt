/*
 * Converts SessionMessageListRequest to and from a JSON object with three required, non-null keys:
 * session_id, message_id and limit. fromJson matches each key through options, keeps the values in
 * locals with a null flag for each field, and skips anything else. After the object closes, it
 * adds a missing-property error for each key that never appeared. Any recorded error ends in one
 * JsonDataException; otherwise the three values build the request. toJson writes the keys back in
 * the same order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/** ```Generated JsonAdapter for SessionMessageListRequest``` */
@Suppress("unused")
class SessionMessageListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionMessageListRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("session_id", "message_id", "limit")

    /**
     * Serves both string fields, session_id and message_id; the "sessionId" argument only labels
     * this lookup.
     */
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

    override fun fromJson(reader: JsonReader): SessionMessageListRequest {
        var sessionId: String? = null
        var messageId: String? = null
        var pageSize: Int? = null
        // These flags keep a field that held an explicit null from being reported again as
        // missing.
        var sessionIdWasNull = false
        var messageIdWasNull = false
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
                // Duplicate keys are not rejected: a later occurrence overwrites messageId, though
                // an earlier null still leaves its error in the set.
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("messageId", "message_id", reader, errors)
                        messageIdWasNull = true
                    } else {
                        messageId = value
                    }
                }
                2 -> {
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!sessionIdWasNull && sessionId == null) {
            errors = MissingPropertyErrors.add("sessionId", "session_id", reader, errors)
        }
        // Example: for {"session_id":"a","message_id":null,"limit":20}, this check is skipped
        // because messageIdWasNull is true, leaving only the unexpected-null error.
        if (!messageIdWasNull && messageId == null) {
            errors = MissingPropertyErrors.add("messageId", "message_id", reader, errors)
        }
        if (!pageSizeWasNull && pageSize == null) {
            errors = MissingPropertyErrors.add("pageSize", "limit", reader, errors)
        }
        // Every error from the loop and the checks above is joined with newlines into a single
        // message.
        if (errors.size > 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SessionMessageListRequest(
            sessionId = sessionId!!,
            messageId = messageId!!,
            pageSize = pageSize!!,
        )
    }

    /**
     * A null value throws here instead of being written as JSON null, as the exception text
     * states.
     */
    override fun toJson(writer: JsonWriter, value: SessionMessageListRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session_id")
        stringAdapter.toJson(writer, value.sessionId)
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.name("limit")
        intAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SessionMessageListRequest)")
    }
}
