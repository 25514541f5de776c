/*
 * Reads and writes NewPrivateChatOrderData as a JSON object with two required string keys, room_id
 * and invite_id. fromJson matches keys in any order and skips unknown ones. It gathers null and
 * absent-field problems into one set and throws them together as a JsonDataException after the
 * object closes. toJson writes both keys through the same String adapter.
 */
package com.pk.data.network.socket.response


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors



import missingerrors.MissingPropertyErrors

class NewPrivateChatOrderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPrivateChatOrderData>() {

    /**
     * Index 0 is room_id and index 1 is invite_id, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "invite_id")


    /**
     * This one String adapter serves both fields, for reading and for writing.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "roomId"
        )



    override fun toString(): String = "GeneratedJsonAdapter(NewPrivateChatOrderData)"

    override fun fromJson(reader: JsonReader): NewPrivateChatOrderData {
        var roomId: String? = null
        var inviteId: String? = null
        var hasMissingRoomId = false
        var hasMissingInviteId = false
        var missing: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val readRoomId = stringAdapter.fromJson(reader)
                    // A JSON null for room_id is reported here and flagged, so the absence check
                    // after the loop skips it; reading continues so that invite_id is still
                    // checked.
                    if (readRoomId == null) {
                        missing = UnexpectedNullErrors.add(
                            "roomId",
                            "room_id",
                            reader,
                            missing
                        )
                        hasMissingRoomId = true
                    } else {
                        roomId = readRoomId
                    }
                }
                1 -> {
                    val readInviteId = stringAdapter.fromJson(reader)
                    if (readInviteId == null) {
                        missing = UnexpectedNullErrors.add(
                            "inviteId",
                            "invite_id",
                            reader,
                            missing
                        )
                        hasMissingInviteId = true
                    } else {
                        inviteId = readInviteId
                    }
                }
            }
        }
        reader.endObject()
        // This runs only when room_id never appeared: with {"invite_id": "x"} the flag is false
        // and roomId is null, so a missing-property entry is added and the throw below fires.
        if ((hasMissingRoomId xor true) and (roomId == null)) {
            missing = MissingPropertyErrors.add("roomId", "room_id", reader, missing)
        }
        if ((hasMissingInviteId xor true) and (null == inviteId)) {
            missing = MissingPropertyErrors.add(
                "inviteId",
                "invite_id",
                reader,
                missing
            )
        }

        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }

        // Every required local that is still null has triggered one of the add calls above, so
        // reaching this line relies on those calls leaving missing non-empty; the !! assertions
        // then see non-null values.
        return NewPrivateChatOrderData(
            roomId = roomId!!,
            inviteId = inviteId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: NewPrivateChatOrderData?) {
        // Null input throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        this.stringAdapter.toJson(writer, value.roomId)
        writer.name("invite_id")
        this.stringAdapter.toJson(writer, value.inviteId)
        writer.endObject()
    }
}
