/*
 * Reads and writes SendStickerRequest as a JSON object with two required string keys, id and
 * client_id. fromJson matches keys by their index in options, skips any other key, and throws a
 * JsonDataException listing every null or missing key. toJson writes both keys in that same order.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendStickerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendStickerRequest>() {
    /**
     * Index 0 is id and index 1 is client_id, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "client_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "stickerId")

    /**
     * For example, {"id": "s1", "client_id": "c1", "size": 2} yields SendStickerRequest("s1",
     * "c1") with size skipped. By contrast, {"id": null} fails with an unexpected-null message for
     * stickerId and a missing-property message for clientId.
     */
    override fun fromJson(reader: JsonReader): SendStickerRequest {
        // All problems are collected and reported together at the end
        val errors = mutableSetOf<String?>()
        reader.beginObject()

        var stickerId: String? = null
        var clientId: String? = null

        // Set when the key was present but held null, so it is not also reported as missing
        var stickerId_null = false
        var clientId_null = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null arrives as null and is recorded as an error instead of being
                    // stored.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("stickerId", "id", reader).message
                        stickerId_null = true
                    } else {
                        stickerId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("clientId", "client_id", reader).message
                        clientId_null = true
                    } else {
                        clientId = value
                    }
                }
            }
        }
        reader.endObject()

        // The flags keep a key that was present but null from also being reported as missing.
        if (!stickerId_null && stickerId == null) {
            errors += Util.missingProperty("stickerId", "id", reader).message
        }
        if (!clientId_null && clientId == null) {
            errors += Util.missingProperty("clientId", "client_id", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both values are non-null here because any error has already been thrown.
        return SendStickerRequest(
            stickerId!!,
            clientId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SendStickerRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.stickerId)

        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SendStickerRequest)"
    }
}
