/*
 * Maps VoiceRoomManagerActionRequest to and from JSON, where room_id is optional and
 * supervisor_user_id carries the required userId. fromJson reads keys in any order and skips
 * unknown ones. It accepts a null or absent room_id silently, but collects an error when
 * supervisor_user_id is null or missing and throws it after the object ends. toJson writes both
 * keys and passes roomId to the nullable adapter as is.
 */
package com.pk.data.network.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors

import missingerrors.MissingPropertyErrors



class VoiceRoomManagerActionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceRoomManagerActionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "supervisor_user_id")

    /**
     * Typed String? so a JSON null for room_id is stored as it is; this field has no null or
     * missing check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "roomId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userId"
    )

    override fun fromJson(reader: JsonReader): VoiceRoomManagerActionRequest {
        var roomId: String? = null
        var userId: String? = null
        // Distinguishes supervisor_user_id sent as null from not sent, so only one of the two
        // error kinds is recorded for it.
        var userIdWasNull = false
        var localReader: JsonReader = reader
        var emittable: Set<String> = emptySet()

        localReader.beginObject()

        while (localReader.hasNext()) {
            when (localReader.selectName(options)) {
                -1 -> {
                    localReader.skipName()
                    localReader.skipValue()
                }
                // A later duplicate room_id key overwrites an earlier one, as happens with the
                // other key too.
                0 -> roomId = nullableStringAdapter.fromJson(localReader)
                1 -> {
                    val value = stringAdapter.fromJson(localReader)
                    if (value == null) {
                        emittable = UnexpectedNullErrors.add("userId", "supervisor_user_id", localReader, emittable)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
            }
        }

        localReader.endObject()

        if (userId == null && !userIdWasNull) {
            emittable = MissingPropertyErrors.add("userId", "supervisor_user_id", localReader, emittable)
        }

        // All collected messages are joined with newlines into one exception.
        if (emittable.isNotEmpty()) {
            throw JsonDataException(
                emittable.joinToString("\n")
            )
        }

        return VoiceRoomManagerActionRequest(
            roomId = roomId,
            userId = userId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomManagerActionRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("supervisor_user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VoiceRoomManagerActionRequest)"
}
