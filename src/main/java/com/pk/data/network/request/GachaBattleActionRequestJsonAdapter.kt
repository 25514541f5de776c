/*
 * Converts GachaBattleActionRequest to and from JSON with keys room_id and battle_id. fromJson
 * reads keys in any order and leaves room_id null when it is absent or null. Problems with
 * battle_id go into a set that is thrown as one JsonDataException after the object closes. toJson
 * writes both keys, room_id first.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GachaBattleActionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GachaBattleActionRequest>() {

    /**
     * Positions here are the indexes selectName returns: 0 is room_id and 1 is battle_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "battle_id")
    /**
     * There are two adapters for the same String type: the nullable one accepts JSON null for
     * room_id, while stringAdapter's result is null-checked by hand for battle_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "roomId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "battleId")

    override fun fromJson(reader: JsonReader): GachaBattleActionRequest {
        // Problems are collected and reported together once the object has been read.
        var errors: Set<String> = emptySet()
        var roomId: String? = null
        var battleId: String? = null
        // Records that battle_id was present but null, so the later absence check does not report
        // the key a second time.
        var battleIdNullReported = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> roomId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("battleId", "battle_id", reader).message.orEmpty()
                        battleIdNullReported = true
                    } else {
                        battleId = result
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This counts as missing only when battle_id never appeared. The !! below cannot fail,
        // because any null battleId has already added an error and caused the throw.
        if (battleId == null && !battleIdNullReported) {
            errors = errors + Util.missingProperty("battleId", "battle_id", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GachaBattleActionRequest(
            roomId = roomId,
            battleId = battleId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: GachaBattleActionRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.name("battle_id")
        stringAdapter.toJson(writer, value.battleId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GachaBattleActionRequest)"
}
