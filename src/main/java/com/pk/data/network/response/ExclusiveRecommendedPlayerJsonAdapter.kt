/*
 * Converts between ExclusiveRecommendedPlayer and a JSON object with six snake_case keys. fromJson
 * matches each key by its index in options and passes the value to a sub-adapter obtained from the
 * Moshi instance at construction. It tracks nulls separately from absent keys and reports every
 * problem together in one JsonDataException. toJson writes all six keys in a fixed order through
 * the same sub-adapters, so reading and writing use the same value encodings.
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

class ExclusiveRecommendedPlayerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExclusiveRecommendedPlayer>() {

    /**
     * The order of these names fixes the index that selectName returns (0 for user_id through 5
     * for user_skill), so reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id", "nickname", "avatar", "is_today_birthday", "instant_order_switch", "user_skill"
        )

    /**
     * userId, nickname and avatar all share this one String adapter; the last argument is only the
     * field name Moshi uses when describing a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Because it is requested with the BooleanType qualifier, Moshi resolves whichever Boolean
     * adapter is registered for that qualifier instead of its plain boolean handling.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isTodayBirthday")

    /**
     * Has the same type and qualifier as the adapter above and differs only in the field name
     * passed.
     */
    private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isFastReplyEnabled")

    private val skillAdapter: JsonAdapter<ExclusiveRecommendedPlayerSkill> =
        moshi.adapter(ExclusiveRecommendedPlayerSkill::class.java, emptySet(), "skill")

    override fun fromJson(reader: JsonReader): ExclusiveRecommendedPlayer {
        // Every null or missing property is collected before failing.
        var errors: Set<String> = emptySet()
        // After the loop, a null here means either the key was absent or its value was null; the
        // matching WasNull flag tells which.
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var isTodayBirthday: Boolean? = null
        var isFastReplyEnabled: Boolean? = null
        var skill: ExclusiveRecommendedPlayerSkill? = null

        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var isTodayBirthdayWasNull = false
        var isFastReplyEnabledWasNull = false
        var skillWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, but a later null
            // still records an error even if a value was read before.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else {
                        nickname = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }
                3 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isTodayBirthday", "is_today_birthday", reader, errors)
                        isTodayBirthdayWasNull = true
                    } else {
                        isTodayBirthday = value
                    }
                }
                4 -> {
                    val value = booleanAtBooleanTypeAdapter1.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("isFastReplyEnabled", "instant_order_switch", reader, errors)
                        isFastReplyEnabledWasNull = true
                    } else {
                        isFastReplyEnabled = value
                    }
                }
                5 -> {
                    val value = skillAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("skill", "user_skill", reader, errors)
                        skillWasNull = true
                    } else {
                        skill = value
                    }
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // do not cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing-property error is added only when the key never appeared. For example,
        // {"user_id": null} records one unexpected-null error for userId plus five missing errors
        // for the other keys.
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!isTodayBirthdayWasNull && isTodayBirthday == null) {
            errors = MissingPropertyErrors.add("isTodayBirthday", "is_today_birthday", reader, errors)
        }
        if (!isFastReplyEnabledWasNull && isFastReplyEnabled == null) {
            errors = MissingPropertyErrors.add("isFastReplyEnabled", "instant_order_switch", reader, errors)
        }
        if (!skillWasNull && skill == null) {
            errors = MissingPropertyErrors.add("skill", "user_skill", reader, errors)
        }
        // All collected messages go into one exception, one per line, so the caller sees every bad
        // field at once.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        // Each !! holds because any property still null here has already added an error and the
        // method has thrown.
        return ExclusiveRecommendedPlayer(
            userId = userId!!,
            nickname = nickname!!,
            avatar = avatar!!,
            isTodayBirthday = isTodayBirthday!!,
            isFastReplyEnabled = isFastReplyEnabled!!,
            skill = skill!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ExclusiveRecommendedPlayer?) {
        // Writing a null player is refused here; a caller that needs nulls has to wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        // Every property is non-null, so all six keys are written each time, in the same order as
        // options.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("is_today_birthday")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)
        writer.name("instant_order_switch")
        booleanAtBooleanTypeAdapter1.toJson(writer, value.isFastReplyEnabled)
        writer.name("user_skill")
        skillAdapter.toJson(writer, value.skill)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExclusiveRecommendedPlayer)"
}
