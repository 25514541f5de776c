/*
 * Converts NetworkWeakNetworkRequest to and from a JSON object with one required integer key,
 * "upload_speed". Reading skips unknown keys and records a message if the key is null or absent.
 * It throws one JsonDataException when any message was recorded and otherwise builds the request.
 * Writing always emits the single key.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkWeakNetworkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWeakNetworkRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("upload_speed")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "uploadSpeed")

    /**
     * The 58 is only the initial capacity of the builder; the text is always
     * GeneratedJsonAdapter(NetworkWeakNetworkRequest).
     */
    override public fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("NetworkWeakNetworkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkWeakNetworkRequest {
        var uploadSpeed: Int? = null
        // Error messages are collected and reported together after the object is read
        var missingProperty: Set<String> = emptySet()
        // Set only when the key held an explicit null, so the absence check below does not report
        // it a second time.
        var uploadSpeed_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _tmp = intAdapter.fromJson(reader)
                    // For {"upload_speed": null} this adds the unexpected-null message, and for {}
                    // the later missing-property check adds one instead, so either input yields
                    // one message.
                    if (_tmp == null) {
                        missingProperty = missingProperty + Util.unexpectedNull("uploadSpeed",
                            "upload_speed", reader).message.orEmpty()
                        uploadSpeed_set = true
                    } else {
                        uploadSpeed = _tmp
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        if (
            uploadSpeed == null &&
            !uploadSpeed_set
        ) {
            missingProperty = missingProperty + Util.missingProperty("uploadSpeed", "upload_speed",
                reader).message.orEmpty()
        }
        if (missingProperty.isNotEmpty()) return throw JsonDataException(missingProperty.joinToString("\n"))
        // Reached only with an empty message set, which rules out a null uploadSpeed, so the !!
        // cannot fail.
        return NetworkWeakNetworkRequest(
            uploadSpeed = uploadSpeed!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkWeakNetworkRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        run writy@{
            writer.name("upload_speed")
            intAdapter.toJson(writer, value.uploadSpeed)
            return@writy
        }
        writer.endObject()
    }
}
