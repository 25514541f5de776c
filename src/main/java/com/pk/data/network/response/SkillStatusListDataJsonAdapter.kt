/*
 * Converts SkillStatusListData to and from JSON with the keys "total" and "list". fromJson reads
 * each key into a nullable local and records explicit nulls. When the object ends, it adds
 * missing-property errors for keys that never appeared and throws once if any error was found.
 * toJson writes both keys in fixed order and delegates the list to Moshi's List adapter, which
 * uses the SkillStatusData adapter for each element.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SkillStatusListDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillStatusListData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "list")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")
    /**
     * The parameterized List<SkillStatusData> type makes Moshi build a list adapter whose elements
     * go through the SkillStatusData adapter, so any invalid element fails the whole decode.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<SkillStatusData>> = moshi.adapter(Types.newParameterizedType(List::class.java, SkillStatusData::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): SkillStatusListData {
        // Every null or missing property is collected and reported together
        var errors: Set<JsonDataException> = emptySet()
        reader.beginObject()
        var total: Int? = null
        var list: List<SkillStatusData>? = null
        var totalNull: Boolean = false
        var listNull: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    total = intAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("total", "total", reader)
                        totalNull = true
                        total
                    }
                1 ->
                    list = listOfNullableEAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("list", "list", reader)
                        listNull = true
                        list
                    }
                -1 -> {
                    // Keys other than total and list are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only keys that were absent, not those that were present with a null value, produce
        // missing-property errors.
        if (!totalNull && total == null) {
            errors = errors + Util.missingProperty("total", "total", reader)
        }
        if (!listNull && list == null) {
            errors = errors + Util.missingProperty("list", "list", reader)
        }
        // Both problems are reported together; a body of {} yields two newline-separated messages
        // in one JsonDataException.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! calls are reached only when there are no errors, which means both locals hold
        // non-null values.
        val result = SkillStatusListData(
            total = total!!,
            list = list!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SkillStatusListData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("list")
        listOfNullableEAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(
            50
        ) {
            append(
                "GeneratedJsonAdapter(SkillStatusListData)"
            )
        }
    }
}
