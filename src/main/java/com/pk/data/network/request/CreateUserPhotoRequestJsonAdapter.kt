/*
 * Converts CreateUserPhotoRequest to and from a one-field JSON object. It reads the "key" string
 * through Moshi's String adapter and rejects null or absent values.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserPhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserPhotoRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): CreateUserPhotoRequest {
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty string "" passes, because the null check here rejects only a JSON null.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key",
                    "key",
                    reader
                )
                -1 -> {
                    // Any other key is skipped, so {"key":"a","x":1} reads as key "a".
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no "key" entry at all, missingProperty is thrown after endObject.
        return CreateUserPhotoRequest(key ?: throw Util.missingProperty("key", "key", reader))
    }

    override fun toJson(writer: JsonWriter, value: CreateUserPhotoRequest?) {
        if (value == null) {
            // To write null, wrap this adapter in nullSafe(); the adapter itself throws.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key"); stringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    /**
     * The builder size is only a starting capacity, and the text is always
     * GeneratedJsonAdapter(CreateUserPhotoRequest).
     */
    override fun toString() = buildString(46) { append("GeneratedJsonAdapter(").append("CreateUserPhotoRequest").append(')') }
}
