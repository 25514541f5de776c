/*
 * Converts between a JSON object with snake_case keys and MessageData, in both directions.
 * fromJson walks the object's keys through the shared options table, turns each value into the
 * matching field through one of three delegate adapters, and records null or absent required
 * values as errors instead of failing at once. Once the object is fully read, it either throws
 * with all the errors it collected or builds MessageData from the values it gathered. toJson
 * writes the same eleven keys back in a fixed order, so output can be read again by fromJson.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Built from a Moshi instance, which supplies the delegate adapters once at construction, so each
 * fromJson or toJson call reuses them.
 */
class MessageDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MessageData>() {
    /**
     * The position of each key in this list is the number that selectName returns in fromJson, so
     * reordering these names would send values to the wrong fields. Several keys map to
     * differently named properties, for example client_id to requestId and user_id to senderId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message_id",
            "session_id",
            "client_id",
            "user_id",
            "user_name",
            "user_avatar",
            "create_time",
            "format",
            "content",
            "status",
            "extra_content",
        )

    /**
     * One adapter serves all nine string fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "messageId",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "status",
        )

    /**
     * extra_content is the only field that may be null or absent, so it has no null flag and no
     * missing-property check.
     */
    private val nullableMessageExtraContentAdapter: JsonAdapter<MessageExtraContent?> =
        moshi.adapter(
            MessageExtraContent::class.java,
            emptySet(),
            "extraContent",
        )

    /**
     * Reads the whole object before failing. Every null or missing required field ends up in one
     * JsonDataException, one message per line.
     */
    override fun fromJson(reader: JsonReader): MessageData {
        // Null and missing required values are collected and reported together.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // Each value stays null until its key is read, and the matching WasNull flag below
        // separates "sent as JSON null" from "never sent".
        var mutableStatus: Int? = null
        var mutableMessageId: String? = null
        var mutableSessionId: String? = null
        var mutableRequestId: String? = null
        var mutableSenderId: String? = null
        var mutableSenderName: String? = null
        var mutableSenderAvatar: String? = null
        var mutableCreateTime: String? = null
        var mutableFormat: String? = null
        var mutableContent: String? = null
        var mutableExtraContent: MessageExtraContent? = null
        var messageIdWasNull = false
        var sessionIdWasNull = false
        var requestIdWasNull = false
        var senderIdWasNull = false
        var senderNameWasNull = false
        var senderAvatarWasNull = false
        var createTimeWasNull = false
        var formatWasNull = false
        var contentWasNull = false
        var statusWasNull = false
        // A repeated key is read again and overwrites the earlier value. A null in any occurrence
        // still leaves its error and flag set, even if a later occurrence is valid.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed, name and value, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Every required case follows the same pattern: a null value adds an
                    // unexpected-null error and sets the flag, and any other value is stored.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("messageId", "message_id", reader, errors)
                        messageIdWasNull = true
                    } else {
                        mutableMessageId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("sessionId", "session_id", reader, errors)
                        sessionIdWasNull = true
                    } else {
                        mutableSessionId = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The error uses the Kotlin name requestId together with the JSON key
                        // client_id.
                        errors = UnexpectedNullErrors.add("requestId", "client_id", reader, errors)
                        requestIdWasNull = true
                    } else {
                        mutableRequestId = value
                    }
                }

                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("senderId", "user_id", reader, errors)
                        senderIdWasNull = true
                    } else {
                        mutableSenderId = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("senderName", "user_name", reader, errors)
                        senderNameWasNull = true
                    } else {
                        mutableSenderName = value
                    }
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("senderAvatar", "user_avatar", reader, errors)
                        senderAvatarWasNull = true
                    } else {
                        mutableSenderAvatar = value
                    }
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("createTime", "create_time", reader, errors)
                        createTimeWasNull = true
                    } else {
                        mutableCreateTime = value
                    }
                }

                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("format", "format", reader, errors)
                        formatWasNull = true
                    } else {
                        mutableFormat = value
                    }
                }

                8 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("content", "content", reader, errors)
                        contentWasNull = true
                    } else {
                        mutableContent = value
                    }
                }

                9 -> {
                    // status goes through the Int adapter; every other required field is a string.
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("status", "status", reader, errors)
                        statusWasNull = true
                    } else {
                        mutableStatus = value
                    }
                }

                10 -> {
                    // Whatever the adapter returns is stored, null included, and no error is ever
                    // added for this field.
                    mutableExtraContent = nullableMessageExtraContentAdapter.fromJson(reader)
                }
            }
        }
        // The object must be closed before the missing-property checks run.
        reader.endObject()
        // A field is reported missing only if it was neither stored nor seen as null, so a JSON
        // null gives one error, not two. For example, {"message_id": null} with all other keys
        // present gives one error, while {} gives ten, one for each required field.
        if (!messageIdWasNull && mutableMessageId == null) {
            errors = MissingPropertyErrors.add("messageId", "message_id", reader, errors)
        }
        if (!sessionIdWasNull && mutableSessionId == null) {
            errors = MissingPropertyErrors.add("sessionId", "session_id", reader, errors)
        }
        if (!requestIdWasNull && mutableRequestId == null) {
            errors = MissingPropertyErrors.add("requestId", "client_id", reader, errors)
        }
        if (!senderIdWasNull && mutableSenderId == null) {
            errors = MissingPropertyErrors.add("senderId", "user_id", reader, errors)
        }
        if (!senderNameWasNull && mutableSenderName == null) {
            errors = MissingPropertyErrors.add("senderName", "user_name", reader, errors)
        }
        if (!senderAvatarWasNull && mutableSenderAvatar == null) {
            errors = MissingPropertyErrors.add("senderAvatar", "user_avatar", reader, errors)
        }
        if (!createTimeWasNull && mutableCreateTime == null) {
            errors = MissingPropertyErrors.add("createTime", "create_time", reader, errors)
        }
        if (!formatWasNull && mutableFormat == null) {
            errors = MissingPropertyErrors.add("format", "format", reader, errors)
        }
        if (!contentWasNull && mutableContent == null) {
            errors = MissingPropertyErrors.add("content", "content", reader, errors)
        }
        if (!statusWasNull && mutableStatus == null) {
            errors = MissingPropertyErrors.add("status", "status", reader, errors)
        }
        // All null and missing errors go into a single exception, joined with newlines.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point with no errors means every required field was stored, because each
        // null or absent one would have added an error, so none of the !! below can fail.
        return MessageData(
            mutableMessageId!!,
            mutableSessionId!!,
            mutableRequestId!!,
            mutableSenderId!!,
            mutableSenderName!!,
            mutableSenderAvatar!!,
            mutableCreateTime!!,
            mutableFormat!!,
            mutableContent!!,
            mutableStatus!!,
            mutableExtraContent,
        )
    }

    /**
     * The value must not be null; the message points callers to nullSafe() for nullable values.
     */
    override fun toJson(
        writer: JsonWriter,
        value: MessageData?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and extra_content is always passed to its
        // adapter, so how a null extraContent appears depends on that adapter and the writer.
        writer.beginObject()
        writer.name("message_id")
        stringAdapter.toJson(
            writer,
            value.messageId,
        )
        writer.name("session_id")
        stringAdapter.toJson(
            writer,
            value.sessionId,
        )
        writer.name("client_id")
        stringAdapter.toJson(
            writer,
            value.requestId,
        )
        writer.name("user_id")
        stringAdapter.toJson(
            writer,
            value.senderId,
        )
        writer.name("user_name")
        stringAdapter.toJson(
            writer,
            value.senderName,
        )
        writer.name("user_avatar")
        stringAdapter.toJson(
            writer,
            value.senderAvatar,
        )
        writer.name("create_time")
        stringAdapter.toJson(
            writer,
            value.createTime,
        )
        writer.name("format")
        stringAdapter.toJson(
            writer,
            value.format,
        )
        writer.name("content")
        stringAdapter.toJson(
            writer,
            value.content,
        )
        writer.name("status")
        intAdapter.toJson(
            writer,
            value.status,
        )
        // This is the only value that may be null when written.
        writer.name("extra_content")
        nullableMessageExtraContentAdapter.toJson(
            writer,
            value.extraContent,
        )
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(MessageData)". The 31 is only the builder's starting capacity,
     * not a limit on the result.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(")
            append("MessageData")
            append(')')
        }
}
