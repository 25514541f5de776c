/*
 * Converts FeedDraftData to and from a JSON object with Moshi, keyed by the five property names.
 * fromJson reads each known key into a local variable, skips unknown keys and builds the data
 * class once the object ends. toJson writes every property in a fixed order. Both directions share
 * the two delegate adapters built once from the Moshi instance.
 */
package com.pk.data.repository.feed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * FeedDraftData 的 JSON 序列化适配器。
 */
class FeedDraftDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedDraftData>() {

    /**
     * The key order here sets the index selectName returns, so content is 0 and
     * firstVideoFrameFilePath is 4, matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "content",
        "skillId",
        "photoUriPaths",
        "videoUriPath",
        "firstVideoFrameFilePath"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "content")
    /**
     * Reads and writes photoUriPaths as a JSON array of strings.
     */
    private val nullableListOfNullableEAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "photoUriPaths"
    )

    override fun fromJson(reader: JsonReader): FeedDraftData {
        reader.beginObject()
        var content: String? = null
        var skillId: String? = null
        var photoUriPaths: List<String>? = null
        var videoUriPath: String? = null
        var firstVideoFrameFilePath: String? = null
        // Bit mask that starts with all bits set (-1). Each optional field clears its own bit when
        // read: reading skillId clears the bit of value 2, leaving -3.
        var accumulated = -1
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. An absent key leaves
            // its local null, which is the same as the constructor default.
            when (reader.selectName(options)) {
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> {
                    skillId = nullableStringAdapter.fromJson(reader)
                    accumulated = accumulated and 2.inv()
                }

                2 -> {
                    photoUriPaths = nullableListOfNullableEAdapter.fromJson(reader)
                    accumulated = accumulated and 4.inv()
                }

                3 -> {
                    videoUriPath = nullableStringAdapter.fromJson(reader)
                    accumulated = accumulated and 8.inv()
                }

                4 -> {
                    firstVideoFrameFilePath = nullableStringAdapter.fromJson(reader)
                    accumulated = accumulated and 16.inv()
                }

                -1 -> {
                    // Unknown names give -1, and discarding both the name and its value keeps the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedDraftData(
            content = content,
            skillId = skillId,
            photoUriPaths = photoUriPaths,
            videoUriPath = videoUriPath,
            firstVideoFrameFilePath = firstVideoFrameFilePath
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeedDraftData?) {
        // A null draft cannot be written directly, so callers must wrap this adapter with
        // nullSafe().
        value_ ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("skillId")
        nullableStringAdapter.toJson(writer, value_.skillId)
        writer.name("photoUriPaths")
        nullableListOfNullableEAdapter.toJson(writer, value_.photoUriPaths)
        writer.name("videoUriPath")
        nullableStringAdapter.toJson(writer, value_.videoUriPath)
        writer.name("firstVideoFrameFilePath")
        nullableStringAdapter.toJson(writer, value_.firstVideoFrameFilePath)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedDraftData)"
    }
}
