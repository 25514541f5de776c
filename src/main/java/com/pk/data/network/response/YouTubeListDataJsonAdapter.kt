/*
 * Maps YouTubeListData to and from JSON objects with the keys url and cover, where cover feeds the
 * thumb property. Reading loops over the keys, routes both values through one String adapter,
 * skips keys it does not know and flags keys sent as null. After the object ends, unseen keys are
 * added to the same error set, and any error ends in one JsonDataException. Writing emits url and
 * then cover.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class YouTubeListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YouTubeListData>() {
    /**
     * selectName returns 0 for url and 1 for cover, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "cover")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(YouTubeListData)"

    override fun fromJson(reader: JsonReader): YouTubeListData {
        // Problems are collected here and reported together after the whole object was read
        var errors: Set<String> = emptySet()
        var url: String? = null
        var thumb: String? = null
        var urlNull: Boolean = false
        var thumbNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("url", "url", reader, errors)
                        urlNull = true
                    } else {
                        url = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Both the property name thumb and the JSON key cover are passed, because
                        // the two differ.
                        errors = UnexpectedNullErrors.add("thumb", "cover", reader, errors)
                        thumbNull = true
                    } else {
                        thumb = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!urlNull && url == null) {
            errors = MissingPropertyErrors.add("url", "url", reader, errors)
        }
        // For {"url":"u"}, thumb stays null with no null flag set, so this branch records cover as
        // missing.
        if (thumb == null && !thumbNull) {
            errors = MissingPropertyErrors.add("thumb", "cover", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return YouTubeListData(
            url = url as String,
            thumb = thumb as String
        )
    }

    override fun toJson(writer: JsonWriter, value_: YouTubeListData?) {
        // Null values are rejected up front instead of being written as JSON null.
        if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.thumb)
        writer.endObject()
    }
}
