/*
 * Reads and writes ChangePhotoOrderRequest as an object whose "photo" key holds a JSON array of
 * strings. The array is handed to a List<String> adapter that Moshi resolves once, when this
 * adapter is constructed.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChangePhotoOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePhotoOrderRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("photo")

    /**
     * The parameterized type is needed because List::class.java alone loses the String element
     * type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "photoIds"
        )

    override fun fromJson(reader: JsonReader): ChangePhotoOrderRequest {
        var photoIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] gives an empty list rather than an error, while a JSON null
                // throws here.
                0 -> photoIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "photoIds",
                    "photo",
                    reader
                )
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "photo" never appeared, as in {"order":[]}, this throws instead of constructing the
        // request.
        return ChangePhotoOrderRequest(photoIds ?: throw Util.missingProperty(
            "photoIds",
            "photo",
            reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: ChangePhotoOrderRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Elements are written in list order, so the JSON array keeps the order of the list.
        writer.name("photo"); listOfStringAdapter.toJson(writer, value.photoIds)
        writer.endObject()
    }

    override fun toString() = buildString(47) { append("GeneratedJsonAdapter(").append("ChangePhotoOrderRequest").append(')') }
}
