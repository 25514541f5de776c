/*
 * Serialises AnnouncementData.RoomGift as {"data": ...}, passing the nested RoomGiftBroadcastData
 * through its own Moshi adapter. fromJson walks the object's keys, keeps the "data" value, skips
 * anything else, and records an explicit null or an absent key instead of failing at once. Any
 * recorded entries are raised together as one JsonDataException after the object closes.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.RoomGiftBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_RoomGiftJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.RoomGift>() {
    /**
     * Holds one name, so selectName can only return 0 for a match or -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val roomGiftBroadcastDataAdapter: JsonAdapter<RoomGiftBroadcastData> =
        moshi.adapter(RoomGiftBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.RoomGift)"

    override fun fromJson(reader: JsonReader): AnnouncementData.RoomGift {
        var data: RoomGiftBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Reads the nested object in full; any error raised inside it propagates
                    // directly, not through missingProps.
                    val dattmp = this.roomGiftBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // skipName and skipValue have to be used together so the reader stays aligned
                    // on name/value pairs.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // Example: {"gift": 1} skips "gift", arrives here with data null, and records the property
        // as missing.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // Non-empty only when "data" was null or absent at least once.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.RoomGift(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.RoomGift?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A single key is written; the nested adapter decides how its value is shaped.
        writer.beginObject()
        writer.name("data")
        this.roomGiftBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
