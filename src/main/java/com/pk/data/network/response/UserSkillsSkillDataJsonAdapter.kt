/*
 * Converts UserSkillsSkillData to and from a JSON object by hand, using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed options table and decodes its value
 * through a delegate adapter that is built once in the constructor. It collects every null or
 * absent required field into one error set before throwing, so a single exception reports all of
 * the problems. toJson writes the seven keys in a fixed order through the same delegates. The
 * order of the options table and the indices of the when branches must stay aligned.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserSkillsSkillDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSkillsSkillData>() {
    /**
     * selectName returns indices in this order, so branch 0 is id and branch 6 is unit. Inserting
     * a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "user_skill_id", "diamond", "voice",
        "trial", "name", "unit"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(), "id"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(), "diamond"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "voiceUrl"
    )

    /**
     * This adapter is requested with the BooleanType qualifier, so Moshi supplies the adapter
     * registered for that annotation instead of its plain Boolean adapter. If no factory handles
     * the qualifier, building this adapter fails.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        setOf(BooleanType()),
        "trial"
    )

    /**
     * This one adapter serves both name and unit, which are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): UserSkillsSkillData {
        var id: Int? = null
        var userSkillId: Int? = null
        var diamond: Long? = null
        var voiceUrl: String? = null
        var trial: Boolean? = null
        var name: String? = null
        var unit: String? = null
        // A _set flag records that a key arrived as null and was already reported. It stops the
        // missing-property pass below from adding a second error for the same field.
        var id_set = false
        var userSkillId_set = false
        var diamond_set = false
        var trial_set = false
        var name_set = false
        var unit_set = false
        reader.beginObject()
        // Errors accumulate here instead of throwing at the first one, so a payload with several
        // bad fields is reported in one go.
        var _missingError: Set<String> = emptySet()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // For {"id": null}, id stays null but id_set becomes true. That gives one
                        // unexpected-null entry, and the later missing check for id is skipped.
                        _missingError = UnexpectedNullErrors.add("id", "id", reader, _missingError)
                        id_set = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add(
                            "userSkillId",
                            "user_skill_id", reader, _missingError
                        )
                        userSkillId_set = true
                    } else {
                        userSkillId = value
                    }
                }

                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add("diamond", "diamond", reader, _missingError)
                        diamond_set = true
                    } else {
                        diamond = value
                    }
                }

                // voice is nullable, so a null or absent key simply leaves voiceUrl null, with no
                // error and no flag.
                3 -> {
                    voiceUrl = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add("trial", "trial", reader, _missingError)
                        trial_set = true
                    } else {
                        trial = value
                    }
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add("name", "name", reader, _missingError)
                        name_set = true
                    } else {
                        name = value
                    }
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _missingError = UnexpectedNullErrors.add("unit", "unit", reader, _missingError)
                        unit_set = true
                    } else {
                        unit = value
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value of an unrecognised key must be consumed, or the
                    // reader would be misaligned for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field whose key never appeared is still null with its flag false. A payload that lacks
        // both id and name therefore yields two lines in the thrown message.
        _missingError = if (!id_set && id == null) {
            MissingPropertyErrors.add("id", "id", reader, _missingError)
        } else {
            _missingError
        }
        _missingError = if (!userSkillId_set && userSkillId == null) {
            MissingPropertyErrors.add("userSkillId", "user_skill_id", reader, _missingError)
        } else {
            _missingError
        }
        _missingError = if (!diamond_set && diamond == null) {
            MissingPropertyErrors.add(
                "diamond",
                "diamond", reader, _missingError
            )
        } else {
            _missingError
        }
        _missingError = if (!trial_set && trial == null) {
            MissingPropertyErrors.add(
                "trial",
                "trial", reader, _missingError
            )
        } else {
            _missingError
        }
        _missingError = if (!name_set && name == null) {
            MissingPropertyErrors.add(
                "name",
                "name", reader, _missingError
            )
        } else {
            _missingError
        }
        _missingError = if (!unit_set && unit == null) {
            MissingPropertyErrors.add(
                "unit",
                "unit", reader, _missingError
            )
        } else {
            _missingError
        }
        // Entries are joined with newlines, so one exception lists every null and missing field at
        // once.
        if (_missingError.isNotEmpty()) {
            throw JsonDataException(_missingError.joinToString(separator = "\n"))
        }
        // Reaching this point means the error set was empty, so every required local is non-null
        // and the casts and !! cannot fail. If a key repeats, only its last value is kept.
        return UserSkillsSkillData(
            id = (id as Int),
            userSkillId = (userSkillId as Int),
            diamond = diamond as Long,
            voiceUrl = voiceUrl,
            trial = trial as Boolean,
            name = name!!,
            unit = unit!!
        )
    }

    /**
     * Writes all seven keys every time, in the options order. trial goes through the same
     * qualified adapter as in fromJson.
     */
    override fun toJson(writer: JsonWriter, value: UserSkillsSkillData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("user_skill_id")
        intAdapter.toJson(writer, value.userSkillId)
        writer.name("diamond")
        longAdapter.toJson(writer, value.diamond)
        writer.name("voice")
        nullableStringAdapter.toJson(writer, value.voiceUrl)
        writer.name("trial")
        booleanAtBooleanTypeAdapter.toJson(writer, value.trial)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSkillsSkillData)"
}
