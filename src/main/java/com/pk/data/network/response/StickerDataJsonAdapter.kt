/*
 * Converts StickerData to and from a JSON object with the required string keys id, sticker_name
 * and sticker_img, using one String adapter for all three. fromJson fills one nullable local and
 * one WasNull flag per field and skips unknown keys. It checks each field only after endObject, so
 * every null or missing key is collected into one set and thrown as a single JsonDataException.
 * toJson writes the three keys in that order from the property values.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class StickerDataJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<StickerData>() {
    /**
     * Indices 0, 1 and 2 from selectName match id, sticker_name and sticker_img in this order, so
     * adding a key here needs a matching branch below.
     */
    private val options = com.squareup.moshi.JsonReader.Options.of("id", "sticker_name",
            "sticker_img")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "id")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): StickerData {
        // Errors are collected and reported together after the whole object is read
        var errors: Set<String> = kotlin.collections.emptySet()
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        // Each flag records an explicit JSON null, so that field is reported once as an unexpected
        // null rather than also as missing.
        var idWasNull = false
        var nameWasNull = false
        var imageUrlWasNull = false
        reader.beginObject()
        localSwitch@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("name", "sticker_name", reader, errors)
                        nameWasNull = true
                    } else {
                        name = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("imageUrl", "sticker_img", reader, errors)
                        imageUrlWasNull = true
                    } else {
                        imageUrl = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue@localSwitch
                }
            }

        }
        reader.endObject()
        // For {"id":null,"sticker_name":"a"}, id gets an unexpected-null error and imageUrl a
        // missing error, and both messages appear in the thrown exception.
        if (id == null && !idWasNull) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (name == null && !nameWasNull) {
            errors = MissingPropertyErrors.add("name", "sticker_name", reader, errors)
        }
        if (imageUrl == null && !imageUrlWasNull) {
            errors = MissingPropertyErrors.add("imageUrl", "sticker_img", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These assertions are reached only with an empty error set, which requires each field to
        // have been assigned a non-null string.
        return StickerData(
                id = id!!,
                name = name!!,
                imageUrl = imageUrl!!
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: StickerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("sticker_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("sticker_img")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StickerData)"
    }
}
