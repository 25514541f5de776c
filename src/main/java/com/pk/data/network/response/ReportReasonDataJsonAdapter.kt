/*
 * Converts ReportReasonData to and from a JSON object with keys id and description. fromJson
 * accepts the keys in any order. It gathers every null or absent key into one set and throws a
 * single JsonDataException listing them after the object is read. toJson writes id, then
 * description.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ReportReasonDataJsonAdapter(moshi: Moshi) : JsonAdapter<ReportReasonData>() {

    /**
     * The index selectName returns, 0 for id and 1 for description, selects the case in fromJson,
     * so the order here matters.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): ReportReasonData {
        var id: Int? = null
        var description: String? = null
        // A flag of 1 marks a property already reported as null, so the absence checks after the
        // loop do not report it again.
        var idMissing = 0
        var descriptionMissing = 0
        var missingProperties: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The value is already consumed, so continue moves to the next key with id
                    // still null.
                    id = intAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("id", "id", reader, missingProperties)
                        idMissing = 1
                        continue
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: run {
                        missingProperties = UnexpectedNullErrors.add("description", "description", reader, missingProperties)
                        descriptionMissing = 1
                        continue
                    }
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Absence is judged only after endObject, since the keys can come in either order;
        // {"description": "x"} adds a message for id here.
        if (idMissing == 0 && id == null) missingProperties = MissingPropertyErrors.add("id", "id", reader, missingProperties)
        if (description == null && descriptionMissing == 0) missingProperties = MissingPropertyErrors.add("description", "description", reader, missingProperties)
        // All messages are thrown at once, newline-joined.
        if (missingProperties.isNotEmpty()) throw JsonDataException(missingProperties.joinToString("\n"))
        // The !! operators cannot throw here: a null value would have added a message and thrown
        // above.
        return ReportReasonData(id!!, description!!)
    }

    override fun toJson(writer: JsonWriter, value: ReportReasonData?) {
        // Null values are rejected; callers needing nulls must wrap the adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReportReasonData)"
}
