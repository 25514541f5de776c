/*
 * Converts SendThankMessageRequest to and from JSON with Moshi, sharing one String adapter across
 * its three required keys. fromJson fills a slot per key and records a present null and an absent
 * key as different errors. It throws once with every error listed, and builds the request only
 * when none occurred. toJson writes event_id, voter_id and message_id in that order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendThankMessageRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SendThankMessageRequest>() {
    /**
     * The index order 0 to 2 must match the when branches in fromJson.
     */
    private val options: Options = Options.of("event_id", "voter_id", "message_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "eventId")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("SendThankMessageRequest").append(')') }

    override fun fromJson(reader: JsonReader): SendThankMessageRequest {
        // Every unexpected null and missing property is collected and reported together.
        var errors: Set<Throwable> = emptySet()
        var eventId: String? = null
        var voterId: String? = null
        var messageId: String? = null
        // A flag set here keeps the later missing-key check from reporting the same field twice.
        var eventIdWasNull = false
        var voterIdWasNull = false
        var messageIdWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key outside options.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("eventId", "event_id", reader)
                        eventIdWasNull = true
                    } else {
                        eventId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("voterId", "voter_id", reader)
                        voterIdWasNull = true
                    } else {
                        voterId = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("messageId", "message_id", reader)
                        messageIdWasNull = true
                    } else {
                        messageId = value
                    }
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"event_id":"e","voter_id":null} ends with voterId reported as null and
        // messageId as missing, two lines in one JsonDataException.
        if (!eventIdWasNull && eventId == null) {
            errors = errors + Util.missingProperty("eventId", "event_id", reader)
        }
        if (!voterIdWasNull && voterId == null) {
            errors = errors + Util.missingProperty("voterId", "voter_id", reader)
        }
        if (!messageIdWasNull && messageId == null) {
            errors = errors + Util.missingProperty("messageId", "message_id", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every slot is known to be non-null here, so the !! assertions are reached only on valid
        // input.
        var result: SendThankMessageRequest? = null
        result =
                SendThankMessageRequest(
                        eventId = eventId!!,
                        voterId = voterId!!,
                        messageId = messageId!!
                    )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SendThankMessageRequest?) {
        // Writing null needs a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written, and none of them can be null.
        writer.beginObject()
        writer.name("event_id")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("voter_id")
        stringAdapter.toJson(writer, value.voterId)
        writer.name("message_id")
        stringAdapter.toJson(writer, value.messageId)
        writer.endObject()
    }
}
