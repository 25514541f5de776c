/*
 * Converts DeleteAlbumItemsRequest to and from JSON with Moshi, mapping the Kotlin property ids to
 * the key "photo". fromJson walks the object once and, for each key, records either the list or an
 * error. After endObject it adds a missing-key error if needed, then throws one JsonDataException
 * with all messages joined by newlines. toJson writes the single key through the same list adapter
 * that fromJson reads with.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeleteAlbumItemsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAlbumItemsRequest>() {
    /**
     * Index 0 here matches "photo"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("photo")

    private val listOfNullableEAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "ids")

    override fun fromJson(reader: JsonReader): DeleteAlbumItemsRequest {
        // All problems are collected and reported together after the object is read
        var errors: Set<String?> = emptySet()
        var ids: List<String>? = null
        // Marks a key that was present with a JSON null, which is already reported as
        // unexpectedNull, so the missing-property check below does not add a second error for the
        // same field.
        var idsSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("ids", "photo", reader).message
                        idsSetToNull = true
                    } else {
                        ids = result
                    }
                }

                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (ids == null && !idsSetToNull) {
            errors = errors + Util.missingProperty("ids", "photo", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // ids cannot be null here: every path that leaves it null has added an error and thrown
        // above.
        return DeleteAlbumItemsRequest(
            ids = ids!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteAlbumItemsRequest?) {
        if (value_ == null) {
            // Writing a null request is rejected, and the message points callers to nullSafe() for
            // nullable values.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("photo")
        listOfNullableEAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DeleteAlbumItemsRequest").append(')')
        }
}
