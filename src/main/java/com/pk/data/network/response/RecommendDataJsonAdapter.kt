/*
 * Converts RecommendData to and from JSON. fromJson routes the list and skill keys to delegate
 * adapters fetched from Moshi, records null or absent keys as errors, and throws once with all of
 * them. toJson writes both keys through the same delegates.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendData>() {
    /**
     * Index 0 is list and index 1 is skill, matching the when branches below; any other key gives
     * -1.
     */
    private val options: Options = Options.of("list", "skill")

    /**
     * Built from the parameterized type List<SkilledUser>, so Moshi supplies a list adapter that
     * decodes each element as SkilledUser. An empty JSON array gives an empty list, which is
     * accepted.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<SkilledUser>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SkilledUser::class.java),
        emptySet(), "list")

    private val recommendSkillDataAdapter: JsonAdapter<RecommendSkillData> =
        moshi.adapter(RecommendSkillData::class.java, emptySet(), "skill")

    override fun fromJson(reader: JsonReader): RecommendData {
        // All problems are collected and reported together after the object is read.
        var errors: Set<String?> = emptySet()
        var list: List<SkilledUser>? = null
        var skill: RecommendSkillData? = null
        var listWasNull = false
        var skillWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = listOfNullableEAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("list", "list", reader).message
                        listWasNull = true
                    } else {
                        list = result
                    }
                }
                1 -> {
                    val result = recommendSkillDataAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("skill", "skill", reader).message
                        skillWasNull = true
                    } else {
                        skill = result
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
        if (!listWasNull && list == null) {
            errors = errors + Util.missingProperty("list", "list", reader).message
        }
        // This is the same test as for list, with the operands swapped. A skill key that was
        // present but null has already been reported, so it is not also called missing.
        if (skill == null && !skillWasNull) {
            errors = errors + Util.missingProperty("skill", "skill", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when both locals are non-null, since any null left an error and caused the
        // throw above.
        return RecommendData(
            list = list!!,
            skill = skill!!
        )
    }

    /**
     * Rejects a null value; otherwise writes list before skill.
     */
    override fun toJson(writer: JsonWriter, value: RecommendData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfNullableEAdapter.toJson(writer, value.list)
        writer.name("skill")
        recommendSkillDataAdapter.toJson(writer, value.skill)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RecommendData").append(')')
    }
}
