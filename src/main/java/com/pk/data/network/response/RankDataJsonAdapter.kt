/*
 * Converts RankData to and from JSON by walking the object by hand. fromJson matches each key
 * against a fixed name table and hands the value to a per-type delegate adapter taken from the
 * Moshi instance. It keeps the parsed value and a was-null flag for each property. After the
 * object closes, absent keys join the error set, and any error aborts with one JsonDataException.
 * toJson writes the keys through the same delegates, so reading and writing share one name
 * mapping.
 */
package com.pk.data.network.response

import com.pk.data.repository.user.UserBadge
import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RankDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankData>() {
    /**
     * selectName returns a key's position in this list, or -1 when the key is not listed. This
     * order must therefore match the when branches in fromJson, where user_id is 0 and
     * total_consume is 5.
     */
    private val options: Options = Options.of(
        "user_id",
        "avatar",
        "nickname",
        "invisible_switch",
        "badge",
        "total_consume"
    )

    /**
     * One String delegate is shared by userId, avatar and nickName, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    /**
     * This delegate is requested with the BooleanType qualifier. invisible_switch is therefore
     * handled by whatever adapter the Moshi instance provides for that qualifier, not by the plain
     * boolean one.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, setOf(BooleanType()), "isAnonymousEnabled")

    private val userBadgeAdapter: JsonAdapter<UserBadge> = moshi.adapter(UserBadge::class.java,
        emptySet(), "userBadge")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalConsume")

    /**
     * A RankData is built only when all six keys carried non-null values. For example,
     * {"user_id":null,"avatar":"a"} gives an unexpected-null error for user_id, plus
     * missing-property errors for nickname, invisible_switch, badge and total_consume, all thrown
     * together. A repeated key overwrites the earlier value, but an error already recorded for it
     * stays.
     */
    override fun fromJson(reader: JsonReader): RankData {
        // All problems are collected and reported together after the object is read.
        var errors: Set<String?> = emptySet()
        // Each local stays null until its key supplies a value. The matching WasNull flag below
        // records that the key was present but null, so the missing-key check after the loop does
        // not report it a second time.
        var userId: String? = null
        var avatar: String? = null
        var nickName: String? = null
        var isAnonymousEnabled: Boolean? = null
        var userBadge: UserBadge? = null
        var totalConsume: Int? = null
        var userIdWasNull = false
        var avatarWasNull = false
        var nickNameWasNull = false
        var isAnonymousEnabledWasNull = false
        var userBadgeWasNull = false
        var totalConsumeWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("userId", "user_id", reader).message
                        userIdWasNull = true
                    } else {
                        userId = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("avatar", "avatar", reader).message
                        avatarWasNull = true
                    } else {
                        avatar = result
                    }
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("nickName", "nickname", reader).message
                        nickNameWasNull = true
                    } else {
                        nickName = result
                    }
                }
                3 -> {
                    val result = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors +
                                Util.unexpectedNull("isAnonymousEnabled", "invisible_switch", reader).message
                        isAnonymousEnabledWasNull = true
                    } else {
                        isAnonymousEnabled = result
                    }
                }
                4 -> {
                    val result = userBadgeAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("userBadge", "badge", reader).message
                        userBadgeWasNull = true
                    } else {
                        userBadge = result
                    }
                }
                5 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors +
                                Util.unexpectedNull("totalConsume", "total_consume", reader).message
                        totalConsumeWasNull = true
                    } else {
                        totalConsume = result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property counts as missing only when it is still null and was never seen as null. Each
        // absent key therefore adds exactly one message.
        if (!userIdWasNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "user_id", reader).message
        }
        if (!avatarWasNull && avatar == null) {
            errors = errors + Util.missingProperty("avatar", "avatar", reader).message
        }
        if (!nickNameWasNull && nickName == null) {
            errors = errors + Util.missingProperty("nickName", "nickname", reader).message
        }
        if (!isAnonymousEnabledWasNull && isAnonymousEnabled == null) {
            errors = errors +
                    Util.missingProperty("isAnonymousEnabled", "invisible_switch", reader).message
        }
        if (!userBadgeWasNull && userBadge == null) {
            errors = errors + Util.missingProperty("userBadge", "badge", reader).message
        }
        if (!totalConsumeWasNull && totalConsume == null) {
            errors = errors + Util.missingProperty("totalConsume", "total_consume", reader).message
        }
        // errors is a Set, so identical messages appear once; they are joined with newlines into a
        // single exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These non-null assertions cannot fail here. Any property left null produced an error
        // above, and the method has already thrown.
        return RankData(
            userId = userId!!,
            avatar = avatar!!,
            nickName = nickName!!,
            isAnonymousEnabled = isAnonymousEnabled!!,
            userBadge = userBadge!!,
            totalConsume = totalConsume!!
        )
    }

    /**
     * All six keys are written on every call, in the same order as the name table. A null RankData
     * is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RankData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickName)
        writer.name("invisible_switch")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isAnonymousEnabled)
        writer.name("badge")
        userBadgeAdapter.toJson(writer, value.userBadge)
        writer.name("total_consume")
        intAdapter.toJson(writer, value.totalConsume)
        writer.endObject()
    }

    /**
     * This is only a label for debugging output; 34 is an initial buffer capacity, not a limit.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RankData").append(')')
    }
}
