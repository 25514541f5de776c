/*
 * Converts DecorationResItemData to and from JSON. id, image and cover_img are required strings,
 * while image_type and font_color are optional and may be absent or null without error. fromJson
 * matches each key against an options table and gathers errors for the required fields only. It
 * throws them all at once after the object is closed. category is neither read nor written, so
 * decoded objects take the constructor's default.
 */
package com.pk.data.network.response

import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.MediaResourceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

@Suppress("RedundantVisibilityModifier")
public class DecorationResItemDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecorationResItemData>() {
    /**
     * A name's position in this list is the index handled by fromJson's when, so reorder both
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image",
        "cover_img", "image_type", "font_color")

    /**
     * This one non-null String adapter serves id, image and coverImage.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * The MediaResourceType qualifier selects the adapter registered for that annotation, and the
     * nullable type allows image_type to be null.
     */
    private val nullableMediaFormatAtMediaResourceTypeAdapter: JsonAdapter<MediaFormat?> =
        moshi.adapter(MediaFormat::class.java,
            setOf(MediaResourceType()), "imageType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "textColor")

    public override fun fromJson(reader: JsonReader): DecorationResItemData {
        // All problems are collected and reported together at the end
        var errors: Set<String> = emptySet()
        var id: String? = null
        var image: String? = null
        var coverImage: String? = null
        // imageType and textColor have no WasNull flags, because null is a valid value for them
        // and they are never reported.
        var imageType: MediaFormat? = null
        var textColor: String? = null
        var idWasNull = false
        var imageWasNull = false
        var coverImageWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    // image
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("image", "image", reader, errors)
                        imageWasNull = true
                    } else {
                        image = value
                    }
                }

                2 -> {
                    // coverImage
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("coverImage", "cover_img", reader, errors)
                        coverImageWasNull = true
                    } else {
                        coverImage = value
                    }
                }

                // The decoded value is assigned directly, so an explicit null is kept and a
                // repeated key leaves the last value.
                3 -> {
                    // imageType
                    imageType =
                        nullableMediaFormatAtMediaResourceTypeAdapter.fromJson(reader)
                }

                4 -> {
                    // textColor
                    textColor = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked. For {"id":"1","image":null}, image gets a
        // null error and coverImage a missing error.
        if (id == null && !idWasNull) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (image == null && !imageWasNull) {
            errors = MissingPropertyErrors.add("image", "image", reader, errors)
        }
        if (coverImage == null && !coverImageWasNull) {
            errors = MissingPropertyErrors.add("coverImage", "cover_img", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // The message holds one line per collected problem.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // category is not passed, so every object built here gets DecorationCategory.UNDEFINE.
        return DecorationResItemData(
            id = id!!,
            image = image!!,
            coverImage = coverImage!!,
            imageType = imageType,
            textColor = textColor
        )
    }

    public override fun toJson(writer: JsonWriter, value: DecorationResItemData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("cover_img")
        stringAdapter.toJson(writer, value.coverImage)
        // The two optional fields are always named and passed to their nullable adapters, even
        // when the property is null. category is not written, so it is lost on a round trip
        // through JSON.
        writer.name("image_type")
        nullableMediaFormatAtMediaResourceTypeAdapter.toJson(writer, value.imageType)
        writer.name("font_color")
        nullableStringAdapter.toJson(writer, value.textColor)
        writer.endObject()
    }

    public override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("DecorationResItemData").append(')') }
}
