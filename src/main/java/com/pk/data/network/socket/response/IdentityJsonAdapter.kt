/*
 * Converts Identity to and from JSON with Moshi, using one String delegate for all four fields.
 * fromJson reads each key by its position in options and keeps the value in a nullable local. When
 * the object ends, it reports every null or absent key together in one JsonDataException. It
 * builds Identity only when no error was collected. toJson writes the keys back in the same order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {
    /**
     * Positions 0 to 3 are the when branches in fromJson, so this order must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "socket_id",
            "device_id", "platform")

    /**
     * One adapter serves all four fields because they share the type String and carry no
     * qualifier.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): Identity {
        // Unexpected nulls and missing properties are collected so that all of them are reported at once
        var missingProperties: Set<String> = emptySet()
        var userId: String? = null
        var socketId: String? = null
        var deviceId: String? = null
        var platform: String? = null
        // set0 to set3 record that a key was present with a null value, which stops a second,
        // missing-key error for that field after the loop.
        var set0: Boolean = false
        var set1: Boolean = false
        var set2: Boolean = false
        var set3: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped here along
                    // with its value, and unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        userId = value
                    } else {
                        // A null user_id is recorded rather than thrown, so reading continues and
                        // later problems join the same report.
                        missingProperties = UnexpectedNullErrors.add("userId", "user_id", reader,
                                missingProperties)
                        set0 = true
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        socketId = value
                    } else {
                        missingProperties = UnexpectedNullErrors.add("socketId", "socket_id", reader,
                                missingProperties)
                        set1 = true
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        deviceId = value
                    } else {
                        missingProperties = UnexpectedNullErrors.add("deviceId", "device_id", reader,
                                missingProperties)
                        set2 = true
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        platform = value
                    } else {
                        missingProperties = UnexpectedNullErrors.add("platform", "platform", reader,
                                missingProperties)
                        set3 = true
                    }
                }
            }
        }
        reader.endObject()

        // A field counts as missing only if its key never appeared, because a key that held null
        // was already reported.
        if (!set0 && userId == null) {
            missingProperties = MissingPropertyErrors.add("userId", "user_id", reader,
                    missingProperties)
        }
        if (!set1 && socketId == null) {
            missingProperties = MissingPropertyErrors.add("socketId", "socket_id", reader,
                    missingProperties)
        }
        if (!set2 && deviceId == null) {
            missingProperties = MissingPropertyErrors.add("deviceId", "device_id", reader,
                    missingProperties)
        }
        if (!set3 && platform == null) {
            missingProperties = MissingPropertyErrors.add("platform", "platform", reader,
                    missingProperties)
        }
        if (missingProperties.size != 0) {
            // Input holding only user_id and socket_id yields two entries, joined by a newline
            // into one message.
            throw JsonDataException(missingProperties.joinToString(separator = "\n"))
        } else {
            // Every local is non-null here, since any null or absent field added an entry and led
            // to the throw.
            val finalRetVal = Identity(userId!!, socketId!!, deviceId!!, platform!!)

            return finalRetVal
        }
    }

    override fun toJson(writer: JsonWriter, value: Identity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each value is written through the shared string adapter, in the order that options lists
        // the keys.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("socket_id")
        stringAdapter.toJson(writer, value.socketId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Identity)"
}
