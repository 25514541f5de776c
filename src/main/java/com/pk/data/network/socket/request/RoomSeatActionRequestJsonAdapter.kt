/*
 * Reads and writes RoomSeatActionRequest as a JSON object whose only known key is "pos", and skips
 * any other keys. A bit mask records whether "pos" appeared, and that choice picks the constructor
 * call at the end. toJson writes "pos" even when the position is null and leaves the null to the
 * int adapter.
 */
package com.pk.data.network.socket.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoomSeatActionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RoomSeatActionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pos")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, emptySet(), "seatPosition")

    override fun fromJson(reader: JsonReader): RoomSeatActionRequest {
        var seatPosition: Int? = null
        // Bit 0 stays set while "pos" is absent, so the default value is used
        var mask = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    seatPosition = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0 even when the value is JSON null, so an explicit null still
                    // counts as present: -1 and -2 gives -2.
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        
        // Example: {"pos": 3} leaves mask at -2 and builds the request with 3, while {} keeps mask
        // at -1 and falls back to the constructor default.
        return if (mask == -2) {
            RoomSeatActionRequest(seatPosition)
        } else {
            RoomSeatActionRequest()
        }
    }
    
    override fun toJson(writer: JsonWriter, value: RoomSeatActionRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pos")
        nullableIntAdapter.toJson(writer, value.seatPosition)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(RoomSeatActionRequest)"
}
