/*
 * Converts a FeedMediaData JSON object to and from its Kotlin form with Moshi. fromJson matches
 * each key to a position in options, reads its value with that field's delegate adapter and keeps
 * it in a local. After the loop it finds required fields that never arrived, then either throws
 * one JsonDataException for all problems or builds the object. toJson writes the same five keys
 * back in a fixed order. The delegate adapters are fetched from Moshi once, at construction.
 */
package com.pk.data.network.response

import com.pk.data.serialize.FeedMediaType
import com.pk.data.serialize.FeedMediaTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class FeedMediaDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeedMediaData>() {
    /**
     * The index of each name here is the number selectName returns, so this order must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "media_type",
        "width",
        "height",
        "path",
        "video_url"
    )

    /**
     * Asked for with the FeedMediaTypeAnnotation qualifier, so Moshi returns the adapter
     * registered for that qualifier, not the unqualified one; the last argument only labels lookup
     * errors.
     */
    private val feedMediaTypeAdapter: JsonAdapter<FeedMediaType> =
        moshi.adapter(FeedMediaType::class.java, setOf(FeedMediaTypeAnnotation()), "mediaType")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "width")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "path")

    /**
     * Same String lookup as stringAdapter but typed nullable, because a null or absent video_url
     * is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "videoUrl")

    override fun toString(): String = "GeneratedJsonAdapter(FeedMediaData)"

    override fun fromJson(reader: JsonReader): FeedMediaData? {
        var feedMediaTypeValue: FeedMediaType? = null
        var widthValue: Float? = null
        var heightValue: Float? = null
        var pathValue: String? = null
        var videoUrlValue: String? = null
        // A Found flag is set only when its key arrived holding null; that error is already
        // recorded, so the flag stops the missing-property check from reporting the field twice.
        var feedMediaTypeFound = false
        var widthFound = false
        var heightFound = false
        var pathFound = false
        reader.beginObject()
        var errors: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, but an error from an earlier
                    // null stays in errors.
                    val fromJson = feedMediaTypeAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("mediaType", "media_type", reader, errors)
                        feedMediaTypeFound = true
                    } else {
                        feedMediaTypeValue = fromJson
                    }
                }

                1 -> {
                    val fromJson = floatAdapter.fromJson(reader)
                    if (fromJson == null) {
                        errors = UnexpectedNullErrors.add("width", "width", reader, errors)
                        widthFound = true
                    } else {
                        widthValue = fromJson
                    }
                }

                2 -> {
                    val fromJson2 = floatAdapter.fromJson(reader)
                    if (fromJson2 == null) {
                        errors = UnexpectedNullErrors.add("height", "height", reader, errors)
                        heightFound = true
                    } else {
                        heightValue = fromJson2
                    }
                }

                3 -> {
                    val fromJson3 = stringAdapter.fromJson(reader)
                    if (fromJson3 == null) {
                        errors = UnexpectedNullErrors.add("path", "path", reader, errors)
                        pathFound = true
                    } else {
                        pathValue = fromJson3
                    }
                }

                // No null check: null or absence simply leaves videoUrlValue null.
                4 -> videoUrlValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"media_type": null, "width": 1, "height": 2} records an unexpected null for
        // mediaType (its flag blocks a second entry here) and a missing path, so both messages are
        // thrown together.
        if (!feedMediaTypeFound && feedMediaTypeValue == null) {
            errors = MissingPropertyErrors.add("mediaType", "media_type", reader, errors)
        }
        if (!widthFound && widthValue == null) {
            errors = MissingPropertyErrors.add("width", "width", reader, errors)
        }
        if (!heightFound && heightValue == null) {
            errors = MissingPropertyErrors.add("height", "height", reader, errors)
        }
        if (!pathFound && pathValue == null) {
            errors = MissingPropertyErrors.add("path", "path", reader, errors)
        }
        // Every required value is non-null when errors is empty, so the !! calls below cannot
        // fail.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return FeedMediaData(
            feedMediaTypeValue!!,
            widthValue!!,
            heightValue!!,
            pathValue!!,
            videoUrlValue
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedMediaData?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("media_type"); feedMediaTypeAdapter.toJson(writer, value.mediaType)
        writer.name("width"); floatAdapter.toJson(writer, value.width)
        writer.name("height"); floatAdapter.toJson(writer, value.height)
        writer.name("path"); stringAdapter.toJson(writer, value.path)
        // With Moshi's JsonWriter, a null videoUrl drops the key unless serializeNulls is enabled.
        writer.name("video_url"); nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.endObject()
    }
}
