/*
 * Converts between AnnouncementData.NobleAnnouncement and a JSON object whose only recognised key
 * is "data", handing the nested value to a Moshi adapter for NobleAnnouncementBroadcastData in
 * both directions. fromJson collects every problem with "data" into a set and throws once, after
 * the whole object has been consumed. toJson writes that same single key back out.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.NobleAnnouncementBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_NobleAnnouncementJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.NobleAnnouncement>() {
    /**
     * selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Looked up once per adapter instance, with no qualifier annotations, and reused for every
     * read and write.
     */
    private val nobleAnnouncementBroadcastDataAdapter: JsonAdapter<NobleAnnouncementBroadcastData> =
        moshi.adapter(NobleAnnouncementBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.NobleAnnouncement)"

    /**
     * Example: {"data": null, "extra": 1} takes the null branch, skips "extra", then throws a
     * JsonDataException listing the recorded entries one per line.
     */
    override fun fromJson(reader: JsonReader): AnnouncementData.NobleAnnouncement {
        var data: NobleAnnouncementBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If "data" occurs twice, a later non-null value overwrites an earlier one,
                    // but any null occurrence still leaves an entry that makes the parse fail.
                    val dattmp = this.nobleAnnouncementBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.NobleAnnouncement(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.NobleAnnouncement?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nobleAnnouncementBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
