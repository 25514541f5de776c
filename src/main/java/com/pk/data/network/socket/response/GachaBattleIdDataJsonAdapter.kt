/*
 * Reads and writes GachaBattleIdData as a JSON object with one required "battle_id" string, using
 * the Moshi String adapter fetched at construction. fromJson skips unknown keys and records an
 * error if "battle_id" is absent or null. It throws a single JsonDataException after the object is
 * closed. toJson writes the one field back.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GachaBattleIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<GachaBattleIdData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("battle_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "battleId")

    override fun fromJson(reader: JsonReader): GachaBattleIdData? {
        var errors: Set<Throwable> = emptySet()
        var battleId: String? = null
        // Set when "battle_id" is present but null, so the check after endObject does not add a
        // second, missing-property error for the same key.
        var battleIdSetNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("battleId", "battle_id", reader, errors)
                        battleIdSetNull = true
                    } else {
                        battleId = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: for {"other":1}, the "other" key is skipped and battleId stays null with the
        // flag false. This adds the missing-property error, and the throw below fires.
        if (battleId == null && !battleIdSetNull) {
            errors = MissingPropertyErrors.add("battleId", "battle_id", reader, errors)
        }
        // All null or missing properties are reported together
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GachaBattleIdData(battleId!!)
    }

    override fun toJson(writer: JsonWriter, value: GachaBattleIdData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("battle_id")
        stringAdapter.toJson(writer, value.battleId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GachaBattleIdData)"
    }
}
