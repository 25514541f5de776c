/*
 * Converts a GuardianData to and from a JSON object with Moshi. fromJson walks the object's keys
 * once and matches each against a fixed list. It hands each value to a shared adapter for its type
 * and records required fields that arrived as null. After the object closes, it adds an error for
 * each required field never seen, then throws all the errors at once or else builds the result.
 * toJson writes the seven keys back in the same order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuardianDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuardianData>() {
    /**
     * selectName returns a key's index in this list, so the when cases in fromJson follow this
     * order. Reordering or inserting a key means renumbering those cases.
     */
    private val options = JsonReader.Options.of(
            "user_id",
            "avatar",
            "nickname",
            "protect_level",
            "protect_value",
            "start_time",
            "end_time")

    /**
     * One adapter per value type is shared by every field of that type, so the three required
     * strings all read through stringAdapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "guardianUserId")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "level")

    /**
     * Used only for the two times, whose values are stored without any null check.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "startTime")

    override fun fromJson(reader: JsonReader): GuardianData {
        // Null and missing properties are collected and reported together after the object is read.
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var _userId: String? = null
        var _avatar: String? = null
        var _nickname: String? = null
        var _protectLevel: Int? = null
        var _protectValue: Int? = null
        var _startTime: String? = null
        var _endTime: String? = null
        var isProvided_userId = false
        var isProvided_avatar = false
        var isProvided_nickname = false
        var isProvided_protectLevel = false
        var isProvided_protectValue = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so the loop
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    _userId = stringAdapter.fromJson(reader)
                    if (_userId == null) {
                        errors = errors + Util.unexpectedNull("guardianUserId", "user_id", reader)
                        // Marking the field as provided keeps the later missing-property check
                        // from reporting the same field a second time.
                        isProvided_userId = true
                    }
                }
                1 -> {
                    _avatar = stringAdapter.fromJson(reader)
                    if (_avatar == null) {
                        errors = errors + Util.unexpectedNull("avatar", "avatar", reader)
                        isProvided_avatar = true
                    }
                }
                2 -> {
                    _nickname = stringAdapter.fromJson(reader)
                    if (_nickname == null) {
                        errors = errors + Util.unexpectedNull("nickname", "nickname", reader)
                        isProvided_nickname = true
                    }
                }
                3 -> {
                    _protectLevel = intAdapter.fromJson(reader)
                    if (_protectLevel == null) {
                        errors = errors + Util.unexpectedNull("level", "protect_level", reader)
                        isProvided_protectLevel = true
                    }
                }
                4 -> {
                    _protectValue = intAdapter.fromJson(reader)
                    if (_protectValue == null) {
                        // Errors for this field name the property value_ rather than value.
                        errors = errors + Util.unexpectedNull("value_", "protect_value", reader)
                        isProvided_protectValue = true
                    }
                }
                // An absent or null time leaves the variable null, and no error is recorded in
                // either case.
                5 -> _startTime = nullableStringAdapter.fromJson(reader)
                6 -> _endTime = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs only for fields never seen at all. For example, {"user_id":null,"avatar":"a"}
        // yields one null error for user_id plus missing errors for nickname, protect_level and
        // protect_value, and all four are thrown together.
        if (!isProvided_userId && _userId == null) {
            errors = errors + Util.missingProperty("guardianUserId", "user_id", reader)
        }
        if (!isProvided_avatar && _avatar == null) {
            errors = errors + Util.missingProperty("avatar", "avatar", reader)
        }
        if (!isProvided_nickname && _nickname == null) {
            errors = errors + Util.missingProperty("nickname", "nickname", reader)
        }
        if (!isProvided_protectLevel && _protectLevel == null) {
            errors = errors + Util.missingProperty("level", "protect_level", reader)
        }
        if (!isProvided_protectValue && _protectValue == null) {
            errors = errors + Util.missingProperty("value_", "protect_value", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The non-null assertions hold here because any required variable still null would have
        // added an error and thrown above.
        val _result = GuardianData(
                guardianUserId = _userId!!,
                avatar = _avatar!!,
                nickname = _nickname!!,
                level = _protectLevel!!,
                value = _protectValue!!,
                startTime = _startTime,
                endTime = _endTime
        )
        return _result
    }

    /**
     * Writes every key even when a time is null and leaves that case to nullableStringAdapter. A
     * null GuardianData itself is rejected.
     */
    override fun toJson(writer: JsonWriter, guardianData: GuardianData?) {
        if (guardianData == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, guardianData.guardianUserId)
        writer.name("avatar")
        stringAdapter.toJson(writer, guardianData.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, guardianData.nickname)
        writer.name("protect_level")
        intAdapter.toJson(writer, guardianData.level)
        writer.name("protect_value")
        intAdapter.toJson(writer, guardianData.value)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, guardianData.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, guardianData.endTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GuardianData)"
}
