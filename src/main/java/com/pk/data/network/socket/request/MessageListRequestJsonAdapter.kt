/*
 * Converts MessageListRequest to and from a JSON object whose five keys are all required and
 * non-null. Keys are matched by their position in an Options table. The three string fields share
 * one string adapter, and the two integer fields share one int adapter. Reading gathers a message
 * for each null or absent key into one set and throws a single JsonDataException that lists them,
 * so the caller sees every problem at once. Writing emits the five keys in a fixed order.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageListRequest>() {
    /**
     * The position of each name here is the number that the when branches in fromJson match, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("session_id", "message_id", "limit", "order", "desc")

    /**
     * Reused for sessionId, messageId and order, although the name passed here is that of
     * sessionId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionId")

    /**
     * Reused for both pageSize and desc.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pageSize")

    override public fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MessageListRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageListRequest {
        var sessionId: String? = null
        var messageId: String? = null
        var pageSize: Int? = null
        var order: String? = null
        var desc: Int? = null
        // Error messages are collected and reported together after the object is read
        var missingProperty: Set<String> = emptySet()
        // Each _set flag marks a key whose value was an explicit null. The absence checks after
        // the loop then skip that key, so only the unexpected-null message is reported for it.
        var sessionId_set: Boolean = false
        var messageId_set: Boolean = false
        var pageSize_set: Boolean = false
        var order_set: Boolean = false
        var desc_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later non-null value wins. A null at any occurrence
            // still leaves its message in the set, and the read fails.
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp = stringAdapter.fromJson(reader)
                    if (_tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("sessionId",
                            "session_id", reader).message.orEmpty()
                        sessionId_set = true
                    } else {
                        sessionId = _tmp
                    }
                }
                1 -> {
                    val __tmp = stringAdapter.fromJson(reader)
                    if (__tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("messageId",
                            "message_id", reader).message.orEmpty()
                        messageId_set = true
                    } else {
                        messageId = __tmp
                    }
                }
                2 -> {
                    val _tmp = intAdapter.fromJson(reader)
                    if (_tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("pageSize", "limit",
                            reader).message.orEmpty()
                        pageSize_set = true
                    } else {
                        pageSize = _tmp
                    }
                }
                3 -> {
                    val _tmp = stringAdapter.fromJson(reader)
                    if (_tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("order", "order",
                            reader).message.orEmpty()
                        order_set = true
                    } else {
                        order = _tmp
                    }
                }
                4 -> {
                    val _tmp = intAdapter.fromJson(reader)
                    if (_tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("desc", "desc",
                            reader).message.orEmpty()
                        desc_set = true
                    } else {
                        desc = _tmp
                    }
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the loop can
                    // move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        if (
            sessionId == null &&
            !sessionId_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("sessionId", "session_id",
                reader).message.orEmpty()
        }
        // For {"session_id":"s","limit":20,"order":"asc","desc":1} only this check fires, so the
        // exception carries a single message built from messageId and message_id.
        if (
            messageId == null &&
            !messageId_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("messageId", "message_id",
                reader).message.orEmpty()
        }
        if (
            pageSize == null &&
            !pageSize_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("pageSize", "limit",
                reader).message.orEmpty()
        }
        if (
            order == null &&
            !order_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("order", "order", reader).message.orEmpty()
        }
        if (
            desc == null &&
            !desc_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("desc", "desc", reader).message.orEmpty()
        }
        // Messages are joined with newlines, one per failing key. Reaching the constructor below
        // means no message was added, so every !! finds a value.
        if (missingProperty.isNotEmpty()) return throw JsonDataException(missingProperty.joinToString("\n"))
        return MessageListRequest(
            sessionId = sessionId!!,
            messageId = messageId!!,
            pageSize = pageSize!!,
            order = order!!,
            desc = desc!!
        )
    }

    override fun toJson(writer: JsonWriter, value: MessageListRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the order session_id, message_id, limit, order, desc, and each run
        // block writes one name and value pair.
        writer.beginObject()
        run writy@{
            writer.name("session_id")
            stringAdapter.toJson(writer, value.sessionId)
            return@writy
        }
        run writy@{
            writer.name("message_id")
            stringAdapter.toJson(writer, value.messageId)
            return@writy
        }
        run writy@{
            writer.name("limit")
            intAdapter.toJson(writer, value.pageSize)
            return@writy
        }
        run writy@{
            writer.name("order")
            stringAdapter.toJson(writer, value.order)
            return@writy
        }
        run writy@{
            writer.name("desc")
            intAdapter.toJson(writer, value.desc)
            return@writy
        }
        writer.endObject()
    }
}
