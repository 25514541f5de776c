/*
 * Converts a decoration category summary JSON object to MyDecorationCategorySummaryData and back.
 * fromJson reads type through a qualified category adapter and both counts through one shared Int
 * adapter. It then reports all null or absent properties at once in a JsonDataException. The outer
 * while(true) runs its body once, since that body always returns or throws, and toJson writes
 * type, count and new_count in that order.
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

class MyDecorationCategorySummaryDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MyDecorationCategorySummaryData>() {

    private val options = JsonReader.Options.of("type", "count", "new_count")
    /**
     * Passing a DecorationCategoryType instance as the annotation set makes Moshi look up the
     * adapter registered for that qualifier rather than a plain one for DecorationCategory.
     */
    private val decorationCategoryAdapter = moshi.adapter<DecorationCategory>(
        DecorationCategory::class.java,
        setOf(DecorationCategoryType()),
        "category"
    )
    /**
     * count and new_count share this adapter, so any change to how integers are read applies to
     * both.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): MyDecorationCategorySummaryData {
        var category: DecorationCategory? = null
        var count: Int? = null
        var newCount: Int? = null
        var categoryWasNull = false
        var countWasNull = false
        var newCountWasNull = false
        // Collects every null or missing required property before failing
        var errors: Set<String> = emptySet()
        reader.beginObject()

        while (true) {
            while (reader.hasNext()) {
                // The branch index is the name's position in options, so type is 0, count is 1 and
                // new_count is 2.
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }

                    0 -> {
                        category = decorationCategoryAdapter.fromJson(reader)
                        if (category == null) {
                            errors = UnexpectedNullErrors.add("category", "type", reader, errors)
                            categoryWasNull = true
                        }
                    }

                    1 -> {
                        count = intAdapter.fromJson(reader)
                        // All three properties are required; a null records an unexpected-null
                        // error and sets the flag so the same property is not also reported as
                        // missing.
                        if (count == null) {
                            errors = UnexpectedNullErrors.add("count", "count", reader, errors)
                            countWasNull = true
                        }
                    }

                    2 -> {
                        newCount = intAdapter.fromJson(reader)
                        if (newCount == null) {
                            errors = UnexpectedNullErrors.add("newCount", "new_count", reader, errors)
                            newCountWasNull = true
                        }
                    }
                }
            }

            reader.endObject()
            // Example: for {"type": null, "count": 3}, category is reported as null, newCount as
            // missing and count passes, so the exception lists two lines.
            if ((!categoryWasNull).and(category == null)) {
                errors = MissingPropertyErrors.add("category", "type", reader, errors)
            }

            if ((!countWasNull).and(count == null)) {
                errors = MissingPropertyErrors.add("count", "count", reader, errors)
            }

            if ((!newCountWasNull).and(newCount == null)) {
                errors = MissingPropertyErrors.add("newCount", "new_count", reader, errors)
            }

            // The assertions below are reached only when no property was recorded as null or
            // missing.
            return if (errors.size == 0) {
                MyDecorationCategorySummaryData(
                    category = category!!,
                    count = count!!,
                    newCount = newCount!!
                )
            } else {
                throw JsonDataException(errors.joinToString("\n"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MyDecorationCategorySummaryData?) {
        if (value == null) {
            // Null values are rejected here; wrap the adapter in nullSafe to write them.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            decorationCategoryAdapter.toJson(writer, value.category)
            writer.name("count")
            this.intAdapter.toJson(writer, value.count)
            writer.name("new_count")
            this.intAdapter.toJson(writer, value.newCount)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MyDecorationCategorySummaryData)"
    }
}
