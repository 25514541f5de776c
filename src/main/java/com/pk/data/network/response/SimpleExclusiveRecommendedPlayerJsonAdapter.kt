/*
 * Converts between a JSON object and SimpleExclusiveRecommendedPlayer using Moshi's streaming
 * reader and writer. fromJson walks the object's keys once and matches each against a fixed name
 * table. Each value is decoded through a delegate adapter resolved at construction. Every null or
 * absent required value is recorded instead of stopping at the first one. Only after the object is
 * closed does it throw one JsonDataException carrying all collected messages, or else build the
 * player. toJson writes the same five keys in a fixed order and nests the skill object through the
 * skill adapter.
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

class SimpleExclusiveRecommendedPlayerJsonAdapter(moshi: Moshi): JsonAdapter<SimpleExclusiveRecommendedPlayer>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 depend on this
     * order; reordering the names without the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "nickname", "avatar", "is_today_birthday", "user_skill")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    /**
     * Resolved with the BooleanType qualifier, so is_today_birthday is read and written by
     * whichever adapter the Moshi instance holds for that qualifier, not the plain Boolean
     * adapter.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, setOf(
                BooleanType()
            ), "isTodayBirthday")
    private val simpleExclusiveRecommendedPlayerSkillAdapter: JsonAdapter<SimpleExclusiveRecommendedPlayerSkill> =
        moshi.adapter(
            SimpleExclusiveRecommendedPlayerSkill::class.java,
            emptySet(),
            "skill"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SimpleExclusiveRecommendedPlayer {
        var errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var isTodayBirthday: Boolean? = null
        var skill: SimpleExclusiveRecommendedPlayerSkill? = null
        // A setN flag turns true only when its key was present with a null value; that error is
        // already recorded, and the flag keeps the missing-key check below from reporting the same
        // field a second time.
        var set0 = false
        var set1 = false
        var set2 = false
        var set3 = false
        var set4 = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 it leaves the name unconsumed, so the name must
                    // be skipped before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // If user_id appears twice, the last non-null value wins, but a null seen at any
                // point leaves its error in errors, so the call still fails.
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        set0 = true
                    } else {
                        userId = _value
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        set1 = true
                    } else {
                        nickname = _value
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        set2 = true
                    } else {
                        avatar = _value
                    }
                }
                3 -> {
                    val _value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("isTodayBirthday", "is_today_birthday", reader, errors)
                        set3 = true
                    } else {
                        isTodayBirthday = _value
                    }
                }
                4 -> {
                    val _value = simpleExclusiveRecommendedPlayerSkillAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = UnexpectedNullErrors.add("skill", "user_skill", reader, errors)
                        set4 = true
                    } else {
                        skill = _value
                    }
                }
            }
        }
        reader.endObject()
        // Worked case: {"user_id": null, "nickname": "a"} gives one unexpected-null error with
        // set0 true. It then adds missing errors for avatar, is_today_birthday and user_skill,
        // four in all, and no missing error for user_id.
        if (!set0 && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!set1 && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!set2 && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!set3 && isTodayBirthday == null) {
            errors = MissingPropertyErrors.add("isTodayBirthday", "is_today_birthday", reader, errors)
        }
        if (!set4 && skill == null) {
            errors = MissingPropertyErrors.add("skill", "user_skill", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // errors is empty only if every required local was assigned a non-null value, so none of
        // these casts can fail here.
        @Suppress("UNCHECKED_CAST")
        return SimpleExclusiveRecommendedPlayer(
            userId = userId as String,
            nickname = nickname as String,
            avatar = avatar as String,
            isTodayBirthday = isTodayBirthday as Boolean,
            skill = skill as SimpleExclusiveRecommendedPlayerSkill
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleExclusiveRecommendedPlayer?) {
        // A null player throws instead of being written; writing null requires the nullSafe
        // wrapper the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("is_today_birthday")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)
        writer.name("user_skill")
        simpleExclusiveRecommendedPlayerSkillAdapter.toJson(writer, value.skill)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleExclusiveRecommendedPlayer)"
    }
}
