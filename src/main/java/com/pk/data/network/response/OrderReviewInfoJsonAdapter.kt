/*
 * Converts a review JSON object to OrderReviewInfo and back. star, insert_time and update_time are
 * required, while labels and content may be null or absent. fromJson collects null and absent
 * required keys into one set and throws a single JsonDataException after the object closes. toJson
 * writes the five keys back in the same order as the name table.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class OrderReviewInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderReviewInfo>() {
    /**
     * The index of each name is its branch number in fromJson, so this order must stay in step
     * with that when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "star",
        "labels",
        "content",
        "insert_time",
        "update_time",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "star",
    )

    /**
     * Nullable List<LabelData> adapter. A null or absent labels key leaves labels null, not an
     * empty list.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<LabelData>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LabelData::class.java,
        ),
        emptySet(),
        "labels",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "content",
    )

    /**
     * Shared by insert_time and update_time, which both fill non-null String properties.
     * insert_time fills createTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "createTime",
    )

    override fun toString(): String = "GeneratedJsonAdapter(OrderReviewInfo)"

    override fun fromJson(reader: JsonReader): OrderReviewInfo {
        var star: Int? = null
        var labels: List<LabelData>? = null
        var content: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        reader.beginObject()
        var missing: Set<String> = emptySet()
        var starNull = false
        // As with star, these flags mark a time key that arrived as null and has already been
        // reported, so the checks after the loop add only keys that never appeared. For example,
        // {"star":5,"insert_time":null} gives an unexpected-null entry for createTime and a
        // missing entry for updateTime, so the exception message has two lines.
        var createTimeNull = false
        var updateTimeNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    star = intAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("star", "star", reader, missing)
                        starNull = true
                        continue
                    }
                }

                // labels and content are taken as given, null included, and never produce an
                // error.
                1 -> labels = nullableListOfNullableEAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> {
                    createTime = stringAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("createTime", "insert_time", reader, missing)
                        createTimeNull = true
                        continue
                    }
                }

                4 -> {
                    updateTime = stringAdapter.fromJson(reader) ?: run {
                        missing = UnexpectedNullErrors.add("updateTime", "update_time", reader, missing)
                        updateTimeNull = true
                        continue
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!(starNull || star != null)) missing = MissingPropertyErrors.add("star", "star", reader, missing)
        if (!(createTimeNull || createTime != null)) missing = MissingPropertyErrors.add("createTime", "insert_time", reader, missing)
        if (!(updateTimeNull || updateTime != null)) missing = MissingPropertyErrors.add("updateTime", "update_time", reader, missing)
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }

        // Reached only when missing is empty, so star, createTime and updateTime are all non-null
        // here.
        return OrderReviewInfo(
            star = star!!,
            labels = labels,
            content = content,
            createTime = createTime!!,
            updateTime = updateTime!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderReviewInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("star")
        intAdapter.toJson(writer, value.star)

        writer.name("labels")
        nullableListOfNullableEAdapter.toJson(writer, value.labels)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)

        // The createTime property is written under insert_time, matching the name fromJson reads
        // it from.
        writer.name("insert_time")
        stringAdapter.toJson(writer, value.createTime)

        writer.name("update_time")
        stringAdapter.toJson(writer, value.updateTime)

        writer.endObject()
    }
}
