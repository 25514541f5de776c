/*
 * Converts OwnedVoiceRoomData to and from JSON, using one nullable string adapter for all four
 * keys: id, announce, title and topic. Because every field is nullable, fromJson keeps no
 * required-key bookkeeping. It never throws for an absent key or a null value and leaves any such
 * field null. toJson writes all four keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


internal class OwnedVoiceRoomDataJsonAdapter(moshi: Moshi) : JsonAdapter<OwnedVoiceRoomData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "announce", "title", "topic")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "roomId")

    override fun fromJson(reader: JsonReader): OwnedVoiceRoomData {
        var roomId: String? = null
        var roomName: String? = null
        var roomTag: String? = null
        var announcement: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index matches the order in options; unknown keys are skipped along with their
            // values, and a key repeated in the object overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> roomId = nullableStringAdapter.fromJson(reader)
                1 -> announcement = nullableStringAdapter.fromJson(reader)
                2 -> roomName = nullableStringAdapter.fromJson(reader)
                3 -> roomTag = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and follow the constructor order roomId, announcement,
        // roomName, roomTag, not the order in which the locals are declared, so reordering the
        // data class means updating this call.
        return OwnedVoiceRoomData(
            roomId,
            announcement,
            roomName,
            roomTag,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OwnedVoiceRoomData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.let { value__ ->
            writer.beginObject()
            writer.name("id")
            nullableStringAdapter.toJson(writer, value__.roomId)

            writer.name("announce")
            nullableStringAdapter.toJson(writer, value__.announcement)

            writer.name("title")
            nullableStringAdapter.toJson(writer, value__.roomName)

            writer.name("topic")
            nullableStringAdapter.toJson(writer, value__.roomTag)

            writer.endObject()
        }
    }
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OwnedVoiceRoomData").append(')')
    }
}
