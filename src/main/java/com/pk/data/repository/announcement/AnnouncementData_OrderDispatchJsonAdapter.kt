/*
 * Turns a JSON object such as {"data": {...}} into AnnouncementData.OrderDispatch and back, with
 * DispatchBroadcastData handled by its own Moshi adapter. Reading loops over the object's keys and
 * keeps the "data" value, skipping anything else. Failures are gathered in missingProps and raised
 * as one JsonDataException once the object has ended.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.DispatchBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_OrderDispatchJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.OrderDispatch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Created once, in the constructor, from the supplied Moshi instance.
     */
    private val dispatchBroadcastDataAdapter: JsonAdapter<DispatchBroadcastData> =
        moshi.adapter(DispatchBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.OrderDispatch)"

    override fun fromJson(reader: JsonReader): AnnouncementData.OrderDispatch {
        var data: DispatchBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here does not abort the loop; it is recorded and parsing
                    // continues with the remaining keys.
                    val dattmp = this.dispatchBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        // Marks the property as already reported, so the absent-key check after
                        // the loop does not add a second entry.
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // Unrecognised keys are skipped rather than treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // Only an object that never contained "data" gets past both conditions.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // Example: {"data": null} yields exactly one entry, from the null branch, and the
        // exception message is that entry alone.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.OrderDispatch(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.OrderDispatch?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The counterpart of fromJson: a single "data" key whose value comes from the nested
        // adapter.
        writer.beginObject()
        writer.name("data")
        this.dispatchBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
