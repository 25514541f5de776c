/*
 * Reads and writes SimpleGiftInfo as a JSON object with "name", "count" and "icon", all of which
 * must be present and non-null. fromJson dispatches each key by its index in options and stores
 * the values in local variables. It collects every null or missing field into one error set and
 * throws once after the object ends. toJson writes the three keys in a fixed order. The "icon" key
 * fills the img property, so error messages name img with the key "icon".
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SimpleGiftInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleGiftInfo>() {

    /**
     * "name" maps to 0, "count" to 1 and "icon" to 2; anything else gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "count", "icon")

    /**
     * Serves both "name" and "icon", although it is requested with the field name "name".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "count"
    )

    override fun fromJson(reader: JsonReader): SimpleGiftInfo {

        var name: String? = null
        var count: Int? = null
        var img: String? = null

        // Set when a field was present but null; its error is already recorded
        var nameSet = false
        var countSet = false
        var imgSet = false

        // Errors are collected and reported together once the object is read
        var errors: Set<String> = emptySet()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values, so parsing continues with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) name = value else {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameSet = true
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) count = value else {
                        errors = UnexpectedNullErrors.add("count", "count", reader, errors)
                        countSet = true
                    }
                }
                2 -> {
                    // "icon" goes into img, and a null here is reported under img.
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) img = value else {
                        errors = UnexpectedNullErrors.add("img", "icon", reader, errors)
                        imgSet = true
                    }
                }
            }
        }

        reader.endObject()

        // Example: {"name":"rose","icon":null} yields an unexpected-null error for img and a
        // missing error for count, and both are thrown together.
        if (name == null && !nameSet) errors = MissingPropertyErrors.add("name", "name", reader, errors)
        if (count == null && !countSet) errors = MissingPropertyErrors.add("count", "count", reader, errors)
        if (img == null && !imgSet) errors = MissingPropertyErrors.add("img", "icon", reader, errors)

        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        // This is reached only when errors is empty, which means name, count and img all hold
        // values.
        return SimpleGiftInfo(
            name = name!!,
            count = count!!,
            img = img!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SimpleGiftInfo?
    ) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("count")
        intAdapter.toJson(writer, value.count)

        // The key "icon" is written from img, matching what fromJson reads.
        writer.name("icon")
        stringAdapter.toJson(writer, value.img)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SimpleGiftInfo)"
}
