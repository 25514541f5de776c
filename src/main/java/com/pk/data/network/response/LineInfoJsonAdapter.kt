/*
 * Converts LineInfo to and from a JSON object holding title and url, both required strings.
 * fromJson skips unknown keys and collects a null or absent value for either key into an error
 * set. Once the object closes, it throws a single JsonDataException if that set is not empty.
 * toJson writes both keys in order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LineInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LineInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LineInfo {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        // A key that arrived as null is flagged so it is not also reported as missing; {"url":
        // null} gives two errors, an unexpected null for url and a missing title.
        var titleWasNull = false
        var urlWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("title", "title", reader, errors)
                        titleWasNull = true
                    } else
                        title = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("url", "url", reader, errors)
                        urlWasNull = true
                    } else
                        url = value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key checks run only after endObject, because title and url may appear in
        // either order anywhere in the object.
        reader.endObject()
        // Required properties that never appeared in the JSON.
        if (!titleWasNull && title == null) {
            errors = MissingPropertyErrors.add("title", "title", reader, errors)
        }
        if (url == null && !urlWasNull) {
            errors = MissingPropertyErrors.add("url", "url", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both are non-null here, since a null or absent one added an error and the throw above
        // ended the call.
        return LineInfo(title = title!!, url = url!!)
    }

    override fun toJson(writer: JsonWriter, value: LineInfo?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LineInfo)"
}
