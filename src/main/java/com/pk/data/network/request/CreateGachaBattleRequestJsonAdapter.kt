/*
 * Reads and writes CreateGachaBattleRequest as a JSON object with room_id, gacha_id, amount and
 * join_member_amount. fromJson collects every value and every fault in one pass, then validates
 * once after endObject. toJson always writes all four keys in the same order. Two delegate
 * adapters, one for strings and one for ints, each serve two fields.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CreateGachaBattleRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<CreateGachaBattleRequest>() {

    /**
     * selectName returns the position in this list, so indices 0 to 3 in the when below must
     * follow this order exactly.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("room_id", "gacha_id", "amount", "join_member_amount")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "roomId")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "totalGachaCount")

    /**
     * All four fields are required; null or missing ones are gathered into a single
     * JsonDataException before anything is built.
     */
    public override fun fromJson(reader: JsonReader): CreateGachaBattleRequest {
        var roomId: String? = null
        var gachaId: String? = null
        var totalGachaCount: Int? = null
        var participantCount: Int? = null
        var missingProperty: Set<String> = emptySet()
        // A true flag means the key appeared with a null value; it stops the post-loop check from
        // adding a second, missing-property, entry for the same field.
        var roomIdWasNull = false
        var gachaIdWasNull = false
        var totalGachaCountWasNull = false
        var participantCountWasNull = false
        reader.beginObject()
        // A repeated key is handled each time: a later value overwrites the local, while any error
        // recorded for an earlier null remains in the set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1; skipping both name and value keeps the reader
                    // aligned, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("roomId", "room_id", reader, missingProperty)
                        roomIdWasNull = true
                    } else {
                        roomId = result
                    }
                }

                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add("gachaId", "gacha_id", reader, missingProperty)
                        gachaIdWasNull = true
                    } else {
                        gachaId = result
                    }
                }

                2 -> {
                    // The JSON key amount fills totalGachaCount, so error entries pass both the
                    // property name and the JSON name.
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "totalGachaCount",
                            "amount",
                            reader,
                            missingProperty
                        )
                        totalGachaCountWasNull = true
                    } else {
                        totalGachaCount = result
                    }
                }

                3 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        missingProperty = UnexpectedNullErrors.add(
                            "participantCount",
                            "join_member_amount",
                            reader,
                            missingProperty
                        )
                        participantCountWasNull = true
                    } else {
                        participantCount = result
                    }
                }
            }
        }
        reader.endObject()
        // Required properties that never appeared are collected with the other errors
        if (!roomIdWasNull and (roomId == null)) {
            missingProperty = MissingPropertyErrors.add("roomId", "room_id", reader, missingProperty)
        }
        if (!gachaIdWasNull and (gachaId == null)) {
            missingProperty = MissingPropertyErrors.add("gachaId", "gacha_id", reader, missingProperty)
        }
        if (!totalGachaCountWasNull and (totalGachaCount == null)) {
            missingProperty = MissingPropertyErrors.add("totalGachaCount", "amount", reader, missingProperty)
        }
        if (!participantCountWasNull and (participantCount == null)) {
            missingProperty = MissingPropertyErrors.add("participantCount", "join_member_amount", reader, missingProperty)
        }
        // Example: {"room_id":"r","gacha_id":null} yields an unexpected-null entry for gachaId
        // plus missing entries for totalGachaCount and participantCount, and the message joins
        // those three lines with newlines.
        if (missingProperty.isNotEmpty()) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // The non-null assertions rely on every absent or null required value having already added
        // an entry and triggered the throw above.
        return CreateGachaBattleRequest(
            roomId = roomId!!,
            gachaId = gachaId!!,
            totalGachaCount = totalGachaCount!!,
            participantCount = participantCount!!
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateGachaBattleRequest?) {
        // A null value is rejected instead of being written as JSON null; callers wanting null
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value_.roomId)
        writer.name("gacha_id")
        stringAdapter.toJson(writer, value_.gachaId)
        writer.name("amount")
        intAdapter.toJson(writer, value_.totalGachaCount)
        writer.name("join_member_amount")
        intAdapter.toJson(writer, value_.participantCount)
        writer.endObject()
    }

    /**
     * Fixed label for debugging output; it does not affect encoding.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(CreateGachaBattleRequest)"
}
