/*
 * Converts JSON objects to and from JoinVoiceRoomRequest with Moshi's streaming reader and writer.
 * fromJson walks the object once. It sends each recognized name through options to the matching
 * delegate adapter, skips the rest, and then checks room_id before building the request. toJson
 * emits all four names in a fixed order. The Options table and the delegate adapters are built
 * once per adapter instance and shared by both directions.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Reads and writes JoinVoiceRoomRequest using the wire names room_id, password, invite_id and
 * position_type.
 */
class JoinVoiceRoomRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JoinVoiceRoomRequest>() {
    /**
     * The order of these names fixes the indices 0 to 3 that the when branches in fromJson match
     * on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("room_id", "password", "invite_id", "position_type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "password")

    /**
     * Uses the boxed Integer class so the adapter can hand back null for a JSON null
     * position_type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "positionType")

    override fun toString(): String = "GeneratedJsonAdapter(JoinVoiceRoomRequest)"

    override fun fromJson(reader: JsonReader): JoinVoiceRoomRequest {
        var roomId: String? = null
        var password: String? = null
        var inviteId: String? = null
        var positionType: Int? = null

        // Set when room_id was present but null, so the check after the loop does not add a
        // second, missing-property entry for the same field.
        var seenRoomIdMissing = false
        // Errors are collected and reported together after the whole object is read.
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missingProps = UnexpectedNullErrors.add("roomId", "room_id", reader, missingProps)
                        seenRoomIdMissing = true
                    } else {
                        roomId = value
                    }
                }
                1 -> {
                    password = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    inviteId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    positionType = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {} leaves roomId null with the flag false, which adds a missing-property entry.
        // {"room_id":null} sets the flag and contributes only its unexpected-null entry.
        if (roomId == null && !seenRoomIdMissing) {
            missingProps = MissingPropertyErrors.add("roomId", "room_id", reader, missingProps)
        }

        if (missingProps.isNotEmpty()) {
            throw JsonDataException(missingProps.joinToString(separator = "\n"))
        }

        // Reached only with roomId set, because every path that leaves it null adds to
        // missingProps and throws above.
        return JoinVoiceRoomRequest(
            roomId = roomId!!,
            password = password,
            inviteId = inviteId,
            positionType = positionType
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinVoiceRoomRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)

        writer.name("password")
        nullableStringAdapter.toJson(writer, value.password)

        writer.name("invite_id")
        nullableStringAdapter.toJson(writer, value.inviteId)

        writer.name("position_type")
        nullableIntAdapter.toJson(writer, value.positionType)

        writer.endObject()
    }
}
