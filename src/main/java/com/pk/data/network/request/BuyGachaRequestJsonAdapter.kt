/*
 * Converts BuyGachaRequest to and from a JSON object keyed room_id, id and count, where id carries
 * the gachaId property. fromJson reads the keys in any order into nullable locals and treats an
 * explicit null and an absent key as separate kinds of error. It then throws a single
 * JsonDataException naming every problem before it builds the object. toJson writes the three keys
 * in a fixed order with the same String and Int adapters, which are looked up once from the Moshi
 * instance at construction.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class BuyGachaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyGachaRequest>() {

    /**
     * selectName returns a key's index in this list (0 for room_id, 1 for id, 2 for count) and -1
     * for any other key; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("room_id", "id", "count")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "roomId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "gachaId")

    override fun fromJson(reader: JsonReader): BuyGachaRequest {
        var roomId: String? = null
        var id: Int? = null
        var count: Int? = null
        // A marker records that its key was present but null, so the checks after the loop do not
        // report that key a second time as missing.
        var roomIdNullMarker = false
        var idNullMarker = false
        var countNullMarker = false

        var missingProperties = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    stringAdapter.fromJson(reader)
                        ?.also { roomId = it }
                        ?: run {
                            roomIdNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("roomId", "room_id", reader, missingProperties)
                        }
                1 ->
                    intAdapter.fromJson(reader)
                        ?.also { id = it }
                        ?: run {
                            idNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("gachaId", "id", reader, missingProperties)
                        }
                2 ->
                    intAdapter.fromJson(reader)
                        ?.also { count = it }
                        ?: run {
                            countNullMarker = true
                            missingProperties = UnexpectedNullErrors.add("count", "count", reader, missingProperties)
                        }

                -1 -> {
                    // Forward-compat: skip unknown property
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"room_id":null,"id":5} adds an unexpected-null error for room_id in the loop
        // and is skipped here because its marker is set; count never appeared, so a
        // missing-property error is added for it, and both lines end up in the exception below.
        if (!roomIdNullMarker && roomId == null) {
            missingProperties = MissingPropertyErrors.add("roomId", "room_id", reader, missingProperties)
        }
        if (!idNullMarker && id == null) {
            missingProperties = MissingPropertyErrors.add("gachaId", "id", reader, missingProperties)
        }
        if (!countNullMarker && count == null) {
            missingProperties = MissingPropertyErrors.add("count", "count", reader, missingProperties)
        }
        if (missingProperties.isNotEmpty()) {
            throw JsonDataException(missingProperties.joinToString(separator = "\n"))
        }
        return BuyGachaRequest(
            roomId = roomId!!,
            gachaId = id!!,
            count = count!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BuyGachaRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("room_id")
        stringAdapter.toJson(writer, value.roomId)
        writer.name("id")
        intAdapter.toJson(writer, value.gachaId)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BuyGachaRequest)"
}
