/*
 * Converts JSON objects to and from LikedFeedRequest. Unlike the required-field adapters, fromJson
 * has no missing-property check: an absent post_id falls back to an empty string. An explicit null
 * still ends in a JsonDataException.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unexpectednull.UnexpectedNullErrors

class LikedFeedRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LikedFeedRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postId")

    override fun toString(): String = "GeneratedJsonAdapter(LikedFeedRequest)"

    override fun fromJson(reader: JsonReader): LikedFeedRequest {
        var postId: String? = null

        // Errors are collected and reported together after the whole object is read.
        var missingProps: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // No seen flag is kept here because nothing else reports post_id, so this
                        // is its only possible error.
                        missingProps = UnexpectedNullErrors.add("postId", "post_id", reader, missingProps)
                    } else {
                        postId = value
                    }
                }
            }
        }
        reader.endObject()

        if (missingProps.isNotEmpty()) {
            throw JsonDataException(missingProps.joinToString(separator = "\n"))
        }

        // Mirrors the constructor default: {} yields postId "", and {"post_id":"p1"} yields "p1".
        return LikedFeedRequest(
            postId = postId ?: ""
        )
    }

    /**
     * Throws on a null value instead of writing JSON null. Callers wanting null output wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LikedFeedRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_id")
        stringAdapter.toJson(writer, value.postId)

        writer.endObject()
    }
}
