/*
 * Reads and writes AnnouncementData.NobleUpgrade as a JSON object holding one "data" value, which
 * is parsed by a nested adapter for NobleUpgradeBroadcastData. During fromJson, an explicit null
 * or an absent key is recorded in missingProps rather than thrown on the spot. After endObject, a
 * non-empty set becomes one JsonDataException.
 */
package com.pk.data.repository.announcement

import com.pk.data.network.socket.response.NobleUpgradeBroadcastData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class AnnouncementData_NobleUpgradeJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementData.NobleUpgrade>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * No qualifier annotations are requested, so Moshi supplies the plain adapter registered for
     * NobleUpgradeBroadcastData.
     */
    private val nobleUpgradeBroadcastDataAdapter: JsonAdapter<NobleUpgradeBroadcastData> =
        moshi.adapter(NobleUpgradeBroadcastData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementData.NobleUpgrade)"

    override fun fromJson(reader: JsonReader): AnnouncementData.NobleUpgrade {
        var data: NobleUpgradeBroadcastData? = null
        var missingProps: Set<String> = emptySet()
        // Fails through the reader if the next token is not an object, before any property is
        // examined.
        reader.beginObject()
        // Set once an explicit null was reported, so the property is not also reported as missing
        var dataSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val dattmp = this.nobleUpgradeBroadcastDataAdapter.fromJson(reader)
                    if (dattmp == null) {
                        missingProps = UnexpectedNullErrors.add("data_", "data", reader, missingProps)
                        dataSet = true

                    } else {
                        data = dattmp
                    }
                }

                -1 -> {
                    // Keys other than "data" are skipped along with their values, so extra fields
                    // never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val dataTmp = data

        // Reached for input such as {}, where the key never appears.
        if (!dataSet && dataTmp == null) {
            missingProps = MissingPropertyErrors.add("data_", "data", reader, missingProps)
        }

        // Entries from the null case and the absent case end up in this single exception,
        // separated by newlines.
        if (missingProps.size != 0) throw JsonDataException(
            missingProps.joinToString(
                "\n"
            )
        )
        return AnnouncementData.NobleUpgrade(
            dataTmp!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementData.NobleUpgrade?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always {"data": ...}, which is the only key fromJson reads.
        writer.beginObject()
        writer.name("data")
        this.nobleUpgradeBroadcastDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
