/*
 * Converts PhotoData to and from JSON with Moshi. fromJson walks the object's keys, stores id,
 * photo and create_time in locals and skips any other key. Once the object closes, it builds
 * PhotoData directly, because the class has no defaults. A key present with a JSON null fails at
 * once. A key that never appears fails only after the whole object has been read. toJson writes
 * the three keys in that same fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "photo", "create_time")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createTime")

    override fun fromJson(reader: JsonReader): PhotoData {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var createTime: Long? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "photo", reader)
                2 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "create_time", reader)
                -1 -> {
                    // Unknown field, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        // Each missingProperty error names both the Kotlin property and its JSON key, for example
        // url and photo.
        return PhotoData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            url = url ?: throw Util.missingProperty("url", "photo", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "create_time", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PhotoData?) {
        // A null value is refused here, so a caller writing nullable values must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("photo")
        stringAdapter.toJson(writer, value.url)
        writer.name("create_time")
        longAdapter.toJson(writer, value.createTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhotoData)"
}
