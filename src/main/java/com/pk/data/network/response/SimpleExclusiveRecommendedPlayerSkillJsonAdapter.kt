/*
 * Reads and writes SimpleExclusiveRecommendedPlayerSkill objects with Moshi's streaming API,
 * following the same pattern as the player adapter that hands its user_skill value here. All three
 * fields are required strings, served by one shared string adapter. fromJson gathers null and
 * missing-key problems across the whole object and throws them together after endObject. toJson
 * emits the three keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SimpleExclusiveRecommendedPlayerSkillJsonAdapter(moshi: Moshi): JsonAdapter<SimpleExclusiveRecommendedPlayerSkill>() {
    /**
     * Index order matters: branch 0 is user_skill_id, 1 is tag_icon and 2 is name, matching the
     * positions selectName returns.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_skill_id", "tag_icon", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "skillId")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SimpleExclusiveRecommendedPlayerSkill {
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var skillId: String? = null
        var tagIcon: String? = null
        var name: String? = null
        // A setN flag marks a field whose key carried an explicit null, so that field gets the
        // unexpected-null error but not also a missing-property error.
        var set0 = false
        var set1 = false
        var set2 = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the table are consumed and discarded; the name needs its own
                    // skip because selectName does not consume it when returning -1.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("skillId", "user_skill_id", reader, errors)
                        set0 = true
                    } else {
                        skillId = _value
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("tagIcon", "tag_icon", reader, errors)
                        set1 = true
                    } else {
                        tagIcon = _value
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        set2 = true
                    } else {
                        name = _value
                    }
                }
            }
        }
        reader.endObject()
        // For {"name": "x"} this adds two errors, for user_skill_id and tag_icon, and the call
        // throws with both messages on separate lines.
        if (!set0 && skillId == null) {
            errors = MissingPropertyErrors.add("skillId", "user_skill_id", reader, errors)
        }
        if (!set1 && tagIcon == null) {
            errors = MissingPropertyErrors.add("tagIcon", "tag_icon", reader, errors)
        }
        if (!set2 && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With errors empty, every local here holds a non-null string, so the casts succeed.
        @Suppress("UNCHECKED_CAST")
        return SimpleExclusiveRecommendedPlayerSkill(
            skillId = skillId as String,
            tagIcon = tagIcon as String,
            name = name as String
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleExclusiveRecommendedPlayerSkill?) {
        // Null input throws NullPointerException instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_skill_id")
        stringAdapter.toJson(writer, value.skillId)
        writer.name("tag_icon")
        stringAdapter.toJson(writer, value.tagIcon)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleExclusiveRecommendedPlayerSkill)"
    }
}
