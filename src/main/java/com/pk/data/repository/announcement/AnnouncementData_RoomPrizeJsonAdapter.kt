/*
 * Converts AnnouncementData.RoomPrize to and from a JSON object keyed by "data", with
 * RoomPrizeBroadcastData handled by a nested Moshi adapter. Unknown keys are skipped on read. A
 * null or missing "data" is noted in missingProps, and the parse ends in a single
 * JsonDataException whenever that set is non-empty.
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

class AnnouncementData_RoomPrizeJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.RoomPrize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The same payload type is read by the VoiceRoomTreasureBox adapter, so both variants share
     * one JSON shape.
     */
    private val roomPrizeBroadcastDataAdapter: JsonAdapter<RoomPrizeBroadcastData> =
        moshi.adapter(RoomPrizeBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.RoomPrize)"

    override fun fromJson(reader: JsonReader): AnnouncementData.RoomPrize {
        var data: RoomPrizeBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If "data" appears more than once, the last non-null value wins, but any null
                    // occurrence still fails the parse.
                    val dattmp = this.roomPrizeBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // Lets clients ignore fields they do not know, whatever the value's type.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // dataSet keeps {"data": null} from being reported twice; only a truly absent key gets
        // this second entry.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // The message joins every recorded entry with newlines.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.RoomPrize(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.RoomPrize?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has exactly one key, matching the only one fromJson recognises.
        writer.beginObject()
        writer.name("data")
        this.roomPrizeBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
