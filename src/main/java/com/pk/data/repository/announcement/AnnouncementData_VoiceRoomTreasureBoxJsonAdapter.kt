/*
 * Maps AnnouncementData.VoiceRoomTreasureBox to and from {"data": ...}, reading and writing the
 * nested value as RoomPrizeBroadcastData. It has the same JSON layout as the RoomPrize adapter, so
 * only the wrapper type differs between them. Reading tolerates extra keys but records a null or
 * absent "data" in missingProps, which becomes one JsonDataException after the object is closed.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.RoomPrizeBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_VoiceRoomTreasureBoxJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.VoiceRoomTreasureBox>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Reuses the prize payload type instead of a type of its own; both this adapter and the
     * RoomPrize adapter depend on its JSON format.
     */
    private val roomPrizeBroadcastDataAdapter: JsonAdapter<RoomPrizeBroadcastData> =
        moshi.adapter(RoomPrizeBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.VoiceRoomTreasureBox)"

    override fun fromJson(reader: JsonReader): AnnouncementData.VoiceRoomTreasureBox {
        var data: RoomPrizeBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // The nested adapter consumes the whole value, including any nested objects,
                    // before control returns here.
                    val dattmp = this.roomPrizeBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // Unknown fields are skipped, so only "data" can affect the outcome.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // Example: for {}, the loop never runs, data stays null and dataSet stays false, so this
        // branch records the absent property.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // Errors are raised only after the whole object has been read and closed.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.VoiceRoomTreasureBox(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.VoiceRoomTreasureBox?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {"data": ...} with the payload produced by the shared prize adapter.
        writer.beginObject()
        writer.name("data")
        this.roomPrizeBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
