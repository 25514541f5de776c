/*
 * Converts a RejectVoiceRoomInvitationMessageRequest to and from a JSON object with Moshi, mapping
 * the "room_id" key to roomId and the "invite_code" key to inviteId. fromJson accepts the keys in
 * any order and skips unknown ones. It only builds the request when both strings were read as
 * non-null, and otherwise throws one JsonDataException listing every problem. toJson writes the
 * two keys in a fixed order, and a single String adapter from the Moshi instance serves both
 * fields.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RejectVoiceRoomInvitationMessageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RejectVoiceRoomInvitationMessageRequest>() {
    /**
     * The index that selectName returns follows this order: 0 is room_id, 1 is invite_code, and -1
     * is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "invite_code")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): RejectVoiceRoomInvitationMessageRequest {
        // Every error is collected first and reported together after the object is read
        var errors = emptySet<String>()
        var roomId: String? = null
        var inviteId: String? = null
        // Set when a key held JSON null, so the missing-key checks after the loop do not report
        // the same field a second time.
        var roomIdWasNull = false
        var inviteIdWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("roomId", "room_id", reader, errors)
                        roomIdWasNull = true
                    } else {
                        roomId = result
                    }
                }
                1 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("inviteId", "invite_code", reader, errors)
                        inviteIdWasNull = true
                    } else {
                        inviteId = result
                    }
                }
            }
        }
        reader.endObject()
        // For {"room_id": null}, roomId gets one unexpected-null error here and inviteId gets one
        // missing-property error below, so the exception carries two newline-joined lines.
        if (!roomIdWasNull && roomId == null) {
            errors = MissingPropertyErrors.add("roomId", "room_id", reader, errors)
        }
        if (inviteId == null && !inviteIdWasNull) {
            errors = MissingPropertyErrors.add("inviteId", "invite_code", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail here, because an empty error set means both fields were assigned.
        return RejectVoiceRoomInvitationMessageRequest(roomId!!, inviteId!!)
    }

    override fun toJson(writer: JsonWriter, value: RejectVoiceRoomInvitationMessageRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("room_id")
            this.stringAdapter.toJson(writer, value.roomId)
            writer.name("invite_code")
            this.stringAdapter.toJson(writer, value.inviteId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RejectVoiceRoomInvitationMessageRequest)"
    }
}
