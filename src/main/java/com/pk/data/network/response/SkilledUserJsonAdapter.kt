/*
 * Reads and writes SkilledUser JSON with Moshi, mapping each JSON name to a property through one
 * Options table and a set of delegate adapters built from the Moshi instance at construction.
 * fromJson walks the object once, storing the last value seen for each name and skipping unknown
 * ones. Required properties that come as null or never appear each add an error, and all errors
 * are thrown together in one JsonDataException before the object is built. toJson writes all
 * eleven names in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.pk.data.serialize.OptionalBooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SkilledUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkilledUser>() {
    /**
     * The position of each name here is the index selectName returns, and it must match the when
     * branch numbers in fromJson; adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id", "nickname", "avatar", "online",
            "instant_order_switch", "tag", "user_skill", "labels", "is_follow", "title",
            "is_today_birthday")

    /**
     * Shared by the four required string properties id, nickname, avatar and tag.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")


    /**
     * Requested with the OnlineStatusType qualifier, so Moshi supplies whichever adapter is
     * registered for that qualifier rather than a default one.
     */
    private val onlineStatusAtOnlineStatusTypeAdapter: JsonAdapter<OnlineStatus> =
        moshi.adapter(OnlineStatus::class.java, setOf(OnlineStatusType()), "online")

    /**
     * This adapter and the two like it below have the same type and OptionalBooleanType qualifier
     * and differ only in the property name passed to moshi.adapter.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "fastReply")


    private val userSkillDataAdapter: JsonAdapter<UserSkillData> =
        moshi.adapter(UserSkillData::class.java, emptySet(), "userSkill")


    private val nullablePlayerSkillLabelAdapter: JsonAdapter<PlayerSkillLabel?> =
        moshi.adapter(PlayerSkillLabel::class.java, emptySet(), "labels")


    private val nullableBooleanAtOptionalBooleanTypeAdapter1: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "followed")


    /**
     * Nullable String adapter used only for hashtag, which is read from the JSON name title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hashtag")

    private val nullableBooleanAtOptionalBooleanTypeAdapter2: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(OptionalBooleanType()), "isTodayBirthday")

    override fun fromJson(reader: JsonReader): SkilledUser {
        // Null values and missing required properties are collected and reported together.
        var errors: Set<String> = emptySet()
        // Each required property pairs a value with a WasAbsent flag that is set when the JSON
        // holds explicit null, so the checks after the loop skip it and report it once, not twice.
        var id: String? = null
        var idWasAbsent: Boolean = false
        var nickname: String? = null
        var nicknameWasAbsent: Boolean = false
        var avatar: String? = null
        var avatarWasAbsent: Boolean = false
        var onlineStatus: OnlineStatus? = null
        var onlineWasAbsent: Boolean = false
        // fastReply and the other optional properties have no flag: null or absent leaves them
        // null and adds no error.
        var fastReply: Boolean? = null

        var tag: String? = null
        var tagWasAbsent: Boolean = false
        var userSkill: UserSkillData? = null
        var userSkillWasAbsent: Boolean = false
        var labels: PlayerSkillLabel? = null
        var followed: Boolean? = null
        var hashtag: String? = null
        var isTodayBirthday: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate user_id overwrites an earlier value; a later null keeps
                    // the earlier value but still adds an error, so parsing fails.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "user_id", reader, errors)
                        idWasAbsent = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasAbsent = true
                    } else {
                        nickname = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasAbsent = true
                    } else {
                        avatar = value
                    }
                }
                3 -> {
                    val value = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("online", "online", reader, errors)
                        onlineWasAbsent = true
                    } else {
                        onlineStatus = value
                    }
                }
                4 -> {
                    fastReply = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("tag", "tag", reader, errors)
                        tagWasAbsent = true
                    } else {
                        tag = value
                    }
                }
                6 -> {
                    val value = userSkillDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("userSkill", "user_skill", reader, errors)
                        userSkillWasAbsent = true
                    } else {
                        userSkill = value
                    }
                }
                7 -> {
                    labels = nullablePlayerSkillLabelAdapter.fromJson(reader)
                }
                8 -> {
                    followed = nullableBooleanAtOptionalBooleanTypeAdapter1.fromJson(reader)
                }
                9 -> {
                    hashtag = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    isTodayBirthday = nullableBooleanAtOptionalBooleanTypeAdapter2.fromJson(reader)
                }
                -1 -> {
                    // selectName returned -1 for a name outside options; skipName and skipValue
                    // drop it with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: for {"user_id":null} the loop added a null error for id and this check skips
        // id, while the checks below add missing errors for nickname, avatar, online, tag and
        // userSkill.
        if (!idWasAbsent && id == null) {
            errors = MissingPropertyErrors.add("id", "user_id", reader, errors)
        }
        if (!nicknameWasAbsent && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasAbsent && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!onlineWasAbsent && onlineStatus == null) {
            errors = MissingPropertyErrors.add("online", "online", reader, errors)
        }
        if (!tagWasAbsent && tag == null) {
            errors = MissingPropertyErrors.add("tag", "tag", reader, errors)
        }
        if (!userSkillWasAbsent && userSkill == null) {
            errors = MissingPropertyErrors.add("userSkill", "user_skill", reader, errors)
        }
        // Errors are joined with newlines so one exception lists every problem found.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! calls cannot fail here, since any required property still null added an error and
        // threw above.
        var result = SkilledUser(
            id = id!!,
            nickname = nickname!!,
            avatar = avatar!!,
            online = onlineStatus!!,
            fastReply = fastReply,
            tag = tag!!,
            userSkill = userSkill!!,
            labels = labels,
            followed = followed,
            hashtag = hashtag,
            isTodayBirthday = isTodayBirthday
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SkilledUser?) {
        // A null SkilledUser is refused; a caller that needs null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("online")
        onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.online)

        // Optional values are passed on to their nullable adapters even when null, so the name is
        // always written here and what appears for a null value is left to the writer and adapter.
        writer.name("instant_order_switch")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.fastReply)

        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("user_skill")
        userSkillDataAdapter.toJson(writer, value.userSkill)
        writer.name("labels")
        nullablePlayerSkillLabelAdapter.toJson(writer, value.labels)
        writer.name("is_follow")
        nullableBooleanAtOptionalBooleanTypeAdapter1.toJson(writer, value.followed)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.hashtag)
        writer.name("is_today_birthday")
        nullableBooleanAtOptionalBooleanTypeAdapter2.toJson(writer, value.isTodayBirthday)
        writer.endObject()
    }

    /**
     * Labels the adapter when printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SkilledUser)"
}
