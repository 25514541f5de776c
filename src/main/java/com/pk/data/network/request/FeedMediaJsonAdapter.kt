/*
 * Reads and writes FeedMedia as JSON where every field is optional. fromJson starts all five
 * fields at null and overwrites each one whose key appears, so an absent key and an explicit null
 * end up the same, and it never throws for a missing field. toJson names all five keys every time,
 * passing null values to the adapters for empty fields.
 */
package com.pk.data.network.request

import com.pk.data.serialize.FeedMediaType
import com.pk.data.serialize.FeedMediaTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeedMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedMedia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("media_type", "video_url",
    "path", "width", "height")

    /**
     * Looked up with the FeedMediaTypeAnnotation qualifier, so Moshi uses the adapter registered
     * for that annotation rather than a plain FeedMediaType adapter.
     */
    private val nullableFeedMediaTypeAtFeedMediaTypeAnnotationAdapter:
            JsonAdapter<FeedMediaType?> = moshi.adapter(FeedMediaType::class.java,
        setOf(FeedMediaTypeAnnotation()), "mediaType")

    /**
     * One String? adapter serves both video_url and path.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "videoUrl")
        
    /**
     * javaObjectType requests the boxed Integer adapter, which returns null for a JSON null; this
     * one adapter serves both width and height.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "width")

    override fun fromJson(reader: JsonReader): FeedMedia {
        var mediaType: FeedMediaType? = null
        var videoUrl: String? = null
        var imgUrl: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> mediaType = nullableFeedMediaTypeAtFeedMediaTypeAnnotationAdapter.fromJson(reader)
                1 -> videoUrl = nullableStringAdapter.fromJson(reader)
                2 -> imgUrl = nullableStringAdapter.fromJson(reader)
                3 -> width = nullableIntAdapter.fromJson(reader)
                4 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no required fields, so there is no error set or missing-key check; {} yields a
        // FeedMedia whose fields are all null.
        return FeedMedia(
            mediaType = mediaType,
            videoUrl = videoUrl,
            imgUrl = imgUrl,
            width = width,
            height = height
        )
    }

    /**
     * A null FeedMedia is rejected, but null fields inside it are written through the nullable
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: FeedMedia?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_type")
        nullableFeedMediaTypeAtFeedMediaTypeAnnotationAdapter.toJson(writer, value.mediaType)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.imgUrl)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("FeedMedia").append(')')
        }
}
