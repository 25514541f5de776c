/*
 * Maps AnnouncementData.OrderCompleted to and from a JSON object with a single "data" key,
 * delegating the nested value to the adapter Moshi provides for OrderCompletedBroadcastData.
 * fromJson first reads the entire object, noting an explicit null or an absent "data" in
 * missingProps. It then either throws a JsonDataException or builds the result.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.OrderCompletedBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_OrderCompletedJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.OrderCompleted>() {
    /**
     * Matching against these prepared options gives index 0 for "data"; every other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val orderCompletedBroadcastDataAdapter: JsonAdapter<OrderCompletedBroadcastData> =
        moshi.adapter(OrderCompletedBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.OrderCompleted)"

    override fun fromJson(reader: JsonReader): AnnouncementData.OrderCompleted {
        var data: OrderCompletedBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Consumes the whole nested value, so the loop resumes at the next key.
                    val dattmp = this.orderCompletedBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // Unknown names and their values are discarded, whatever type the value has.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // Example: {"other": 5} leaves data null and dataSet false, so the absent-property entry
        // is added here.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // Errors are checked only once, after endObject, so the reader is already past the closing
        // brace when this throws.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.OrderCompleted(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.OrderCompleted?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes one key only; null values are rejected above rather than written as JSON null.
        writer.beginObject()
        writer.name("data")
        this.orderCompletedBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
