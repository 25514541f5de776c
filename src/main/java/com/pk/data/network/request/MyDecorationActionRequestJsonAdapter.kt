/*
 * Converts MyDecorationActionRequest to and from JSON without collecting errors. Both fields are
 * nullable, so a missing key, an explicit null or an unknown key never fails parsing, and a
 * repeated key keeps its last value. Keys are matched by their index in options.
 */
package com.pk.data.network.request

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyDecorationActionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyDecorationActionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "decorate_id",
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "decorationId"
    )

    /**
     * Passing a DecorationCategoryType instance as qualifier makes Moshi pick the adapter that
     * matches that annotation rather than one for the plain DecorationCategory type.
     */
    private val nullableDecorationCategoryAdapter: JsonAdapter<DecorationCategory?> =
        moshi.adapter(
            DecorationCategory::class.java,
            setOf(DecorationCategoryType()),
            "category"
        )

    override fun fromJson(reader: JsonReader): MyDecorationActionRequest {
        var decorationId: String? = null
        var category: DecorationCategory? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    decorationId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    category = nullableDecorationCategoryAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Fields not present in the JSON stay null, matching the data class defaults.
        return MyDecorationActionRequest(
            decorationId = decorationId,
            category = category
        )
    }

    override fun toJson(writer: JsonWriter, value: MyDecorationActionRequest?) {
        // Only the request itself must be non-null; its null fields go through the nullable
        // adapters.
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("decorate_id")
        nullableStringAdapter.toJson(writer, value.decorationId)
        writer.name("type")
        nullableDecorationCategoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyDecorationActionRequest)"
}
