/*
 * Converts DecorateData to and from a JSON object with the keys decorate_id, name, image and
 * image_type, all required. fromJson reads each matched key into a nullable local and constructs
 * the object directly after endObject, throwing for any key that is null or absent, and it skips
 * unknown keys. toJson writes all four keys and hands image_type to the qualified DecorImage
 * adapter.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorImage
import com.pk.data.serialize.DecorImageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DecorateDataJsonAdapter(moshi: Moshi) : JsonAdapter<DecorateData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("decorate_id", "name", "image", "image_type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One adapter serves both name and image, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Types.getFieldJsonQualifierAnnotations finds this field by its name and reads the annotation
     * on it. Renaming the field or dropping the annotation therefore changes which DecorImage
     * adapter Moshi returns.
     */
    @DecorImageType
    private val decorImageAtDecorImageTypeAdapter: JsonAdapter<DecorImage> = moshi.adapter(DecorImage::class.java, Types
            .getFieldJsonQualifierAnnotations(DecorateDataJsonAdapter::class.java, "decorImageAtDecorImageTypeAdapter"), "type")

    override fun fromJson(reader: JsonReader): DecorateData {
        var id: Int? = null
        var name: String? = null
        var image: String? = null
        var type: DecorImage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "decorate_id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // A JSON null for image_type throws here, even if the qualified adapter itself
                // returns null.
                3 -> type = decorImageAtDecorImageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "image_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so with both name and type absent, the
        // error reports name.
        return DecorateData(id ?: throw Util.missingProperty("id", "decorate_id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                type ?: throw Util.missingProperty("type", "image_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: DecorateData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("decorate_id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("image_type")
        decorImageAtDecorImageTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "DecorateData" + ")")
    }
}
