/*
 * Reads and writes VoiceRoomInviteUserRequest as a JSON object with user_id and room_id, both
 * required strings. fromJson fills two nullable locals while scanning the keys and skips unknown
 * ones. It then checks each field for being null or absent and throws one JsonDataException
 * listing every problem found, so a body lacking both ids reports both at once. toJson writes the
 * two keys in a fixed order.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors

import missingerrors.MissingPropertyErrors



class VoiceRoomInviteUserRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VoiceRoomInviteUserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "room_id")

    /**
     * A single String adapter is shared by both ids, since they need the same conversion.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userId"
    )

    override fun fromJson(reader: JsonReader): VoiceRoomInviteUserRequest {
        var userId: String? = null
        var roomId: String? = null
        // These flags separate a key sent as null from one never sent, so each id gets one
        // message, either unexpected null or missing, never both.
        var userIdWasNull = false
        var roomIdWasNull = false
        var localReader: JsonReader = reader
        var emittable: Set<String> = emptySet()

        localReader.beginObject()

        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(localReader)
                    if (value == null) {
                        emittable = UnexpectedNullErrors.add("userId", "user_id", localReader, emittable)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
                // room_id is handled exactly like user_id, with its own flag and its own error
                // labels.
                1 -> {
                    val value = stringAdapter.fromJson(localReader)
                    if (value == null) {
                        emittable = UnexpectedNullErrors.add("roomId", "room_id", localReader, emittable)
                        roomIdWasNull = true
                    } else {
                        roomId = value
                    }
                }
            }
        }

        localReader.endObject()

        if (userId == null && !userIdWasNull) {
            emittable = MissingPropertyErrors.add("userId", "user_id", localReader, emittable)
        }

        if (roomId == null && !roomIdWasNull) {
            emittable = MissingPropertyErrors.add("roomId", "room_id", localReader, emittable)
        }

        // Throwing here, after endObject, means the whole object has been consumed before any
        // problem is reported.
        if (emittable.isNotEmpty()) {
            throw JsonDataException(emittable.joinToString("\n"))
        }

        return VoiceRoomInviteUserRequest(
            userId = userId!!,
            roomId = roomId!!
        )
    }

    /**
     * Writing null directly is rejected; the exception text points callers to nullSafe() for
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value: VoiceRoomInviteUserRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomInviteUserRequest)"
}
