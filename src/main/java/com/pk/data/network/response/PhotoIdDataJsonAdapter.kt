/*
 * Converts PhotoIdData to and from JSON with Moshi. fromJson reads id and photo into locals and
 * skips unknown keys. A JSON null fails immediately, and a missing key fails after the object is
 * closed. toJson writes id and then photo.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoIdData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "photo")
    /**
     * One String adapter serves both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PhotoIdData {
        reader.beginObject()
        var id: String? = null
        var photoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // The error reports the Kotlin name photoUrl together with the JSON key photo.
                1 -> photoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoUrl", "photo", reader)
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        return PhotoIdData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            photoUrl = photoUrl ?: throw Util.missingProperty("photoUrl", "photo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoIdData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("photo")
        stringAdapter.toJson(writer, value.photoUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhotoIdData)"
}
