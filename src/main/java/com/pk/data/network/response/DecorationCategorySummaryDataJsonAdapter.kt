/*
 * Moshi adapter for DecorationCategorySummaryData that maps JSON "type" to the category property
 * and "count" to an Int. The category is read through whatever adapter the Moshi instance has for
 * DecorationCategory qualified with DecorationCategoryType. That adapter is looked up in this
 * constructor, so it must already be registered. fromJson collects null and missing problems for
 * both keys, throws them together, and builds the object only when there are none. toJson writes
 * the same two keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategoryType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class DecorationCategorySummaryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecorationCategorySummaryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count")
    /**
     * Passing an instance of the qualifier annotation makes Moshi pick the qualified adapter
     * instead of a default one for the class.
     */
    private val decorationCategoryAtDecorationCategoryTypeAdapter: JsonAdapter<DecorationCategory> =
        moshi.adapter(DecorationCategory::class.java, setOf(DecorationCategoryType()),
            "category")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "count")

    override fun fromJson(reader: JsonReader): DecorationCategorySummaryData {
        // Problems with every property are collected and reported together at the end
        var errors: Set<String> = emptySet()
        var category: DecorationCategory? = null
        var count: Int? = null
        var categoryWasNull = false
        var countWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = decorationCategoryAtDecorationCategoryTypeAdapter.fromJson(reader)
                    if (value == null) {
                        // The message names both the Kotlin property "category" and the JSON key
                        // "type" it comes from.
                        errors = UnexpectedNullErrors.add("category", "type", reader, errors)
                        categoryWasNull = true
                    } else {
                        category = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("count", "count", reader, errors)
                        countWasNull = true
                    } else {
                        count = value
                    }
                }
            }
        }
        reader.endObject()
        if (!categoryWasNull && category == null) {
            errors = MissingPropertyErrors.add("category", "type", reader, errors)
        }
        // This is checked separately from category, so an empty object {} reports two messages in
        // one exception.
        if (count == null && !countWasNull) {
            errors = MissingPropertyErrors.add("count", "count", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This cast only narrows the nullable local for the constructor call. It cannot fail,
        // because an unset category would already have caused the throw above.
        category as DecorationCategory
        return DecorationCategorySummaryData(
            category,
            count!!,
        )
    }

    /**
     * Passing null throws instead of writing JSON null, and the message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DecorationCategorySummaryData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        decorationCategoryAtDecorationCategoryTypeAdapter.toJson(writer, value.category)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DecorationCategorySummaryData").append(')')
    }
}
