/*
 * Reads and writes AnnouncementData.VoiceRoomDispatch as a JSON object with one meaningful key,
 * "data", whose value is parsed by the Moshi adapter for VoiceRoomDispatchBroadcastData. The read
 * loop consumes the entire object before it decides whether to fail. A null or absent "data" is
 * recorded in missingProps and reported as one JsonDataException.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.VoiceRoomDispatchBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_VoiceRoomDispatchJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.VoiceRoomDispatch>() {
    /**
     * Prepared once per adapter and matched by selectName for each key; 0 means "data" and -1
     * means anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * No qualifiers are passed, so this is whatever plain adapter Moshi has for
     * VoiceRoomDispatchBroadcastData.
     */
    private val voiceRoomDispatchBroadcastDataAdapter: JsonAdapter<VoiceRoomDispatchBroadcastData> =
        moshi.adapter(VoiceRoomDispatchBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.VoiceRoomDispatch)"

    override fun fromJson(reader: JsonReader): AnnouncementData.VoiceRoomDispatch {
        var data: VoiceRoomDispatchBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Example: {"data": null, "x": true} records an error here, skips "x", and
                    // throws after endObject.
                    val dattmp = this.voiceRoomDispatchBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // Discards unrecognised fields, so extra payload keys do not affect the
                    // result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // Runs after endObject, so absence is judged only once every key has been seen.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // Both kinds of entry, null and absent, are reported together in one exception.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.VoiceRoomDispatch(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.VoiceRoomDispatch?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Mirrors fromJson's expected shape; a null value is rejected above and never written.
        writer.beginObject()
        writer.name("data")
        this.voiceRoomDispatchBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
