/*
 * Converts GuardianLevelData to and from JSON with Moshi. Known keys are matched by index,
 * required integers that arrive null are noted, and absent ones are flagged after the object
 * closes. All problems are then thrown together in one exception.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuardianLevelDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuardianLevelData>() {
    /**
     * Case numbers in fromJson are indexes into this list, so 0 is protect_level and 1 is
     * protect_value.
     */
    private val options = JsonReader.Options.of(
            "protect_level",
            "protect_value")

    /**
     * A single int adapter reads and writes both fields.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "level")

    override fun fromJson(reader: JsonReader): GuardianLevelData {
        // Null and missing properties are collected and reported together after the object is read.
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var _protectLevel: Int? = null
        var _protectValue: Int? = null
        var isProvided_protectLevel = false
        var isProvided_protectValue = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _protectLevel = intAdapter.fromJson(reader)
                    if (_protectLevel == null) {
                        errors = errors + Util.unexpectedNull("level", "protect_level", reader)
                        // Set so that the missing-property check below does not report this key
                        // again.
                        isProvided_protectLevel = true
                    }
                }
                1 -> {
                    _protectValue = intAdapter.fromJson(reader)
                    if (_protectValue == null) {
                        errors = errors + Util.unexpectedNull("value_", "protect_value", reader)
                        isProvided_protectValue = true
                    }
                }
            }
        }
        reader.endObject()
        // For {"protect_value":3}, only this check fires, giving one missing-property error for
        // protect_level.
        if (!isProvided_protectLevel && _protectLevel == null) {
            errors = errors + Util.missingProperty("level", "protect_level", reader)
        }
        if (!isProvided_protectValue && _protectValue == null) {
            errors = errors + Util.missingProperty("value_", "protect_value", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both assertions succeed because a null value here would already have produced an error
        // and thrown.
        val _result = GuardianLevelData(
                level = _protectLevel!!,
                value = _protectValue!!
        )
        return _result
    }

    /**
     * Always writes both keys in a fixed order. Passing null throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, guardianLevelData: GuardianLevelData?) {
        if (guardianLevelData == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("protect_level")
        intAdapter.toJson(writer, guardianLevelData.level)
        writer.name("protect_value")
        intAdapter.toJson(writer, guardianLevelData.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuardianLevelData)"
}
