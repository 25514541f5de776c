/*
 * Reads and writes PlayerVoiceRoomInfo JSON with Moshi using the room_id and owner_nickname keys.
 * Both properties are nullable, so fromJson never fails on an absent or null key. It leaves that
 * value null and builds the model directly. toJson writes both keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayerVoiceRoomInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerVoiceRoomInfo>() {

    /**
     * The indices 0 and 1 that selectName returns pick the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "room_id",
        "owner_nickname"
    )

    /**
     * Both keys share this adapter, and its nullable type lets null pass in either direction.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "roomId"
    )

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(PlayerVoiceRoomInfo)"
    }

    override fun fromJson(reader: JsonReader): PlayerVoiceRoomInfo {
        var roomId: String? = null
        var owner_nickname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> roomId = nullableStringAdapter.fromJson(reader)
                1 -> owner_nickname = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlayerVoiceRoomInfo(roomId, owner_nickname)
    }

    override fun toJson(writer: JsonWriter, value: PlayerVoiceRoomInfo?) {
        // A null model is rejected; wrapping the adapter with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("owner_nickname")
        nullableStringAdapter.toJson(writer, value.ownerNickname)
        writer.endObject()
    }
}
