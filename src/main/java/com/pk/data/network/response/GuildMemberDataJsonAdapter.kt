/*
 * Converts GuildMemberData to and from JSON with Moshi. fromJson reads each key into a local,
 * using a shared String adapter for the four string fields and a DateTimeType-qualified adapter
 * for join_time. It collects null and missing-field problems into one JsonDataException. A bit
 * mask records which defaulted keys appeared, and the final step picks the constructor call that
 * passes those keys and leaves the rest to the data class defaults. toJson writes all five keys.
 */
package com.pk.data.network.response

import com.pk.data.serialize.DateTimeType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GuildMemberDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuildMemberData>() {
    /**
     * Branch numbers in fromJson are the positions of these names, so the two lists must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
        "nickname", "avatar", "join_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "userId")

    /**
     * The DateTimeType qualifier decides which registered adapter turns join_time into a
     * LocalDateTime; its result may be null.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()), "joinedTime")

    override fun fromJson(reader: JsonReader): GuildMemberData {
        // Problems are collected while reading and reported together at the end
        var errors: Set<String> = emptySet()
        var userId: String? = null
        var username: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var joinedTime: LocalDateTime? = null
        // Only the three required fields carry WasNull flags; username and join_time have defaults
        // and are never reported as missing.
        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        reader.beginObject()
        // Cleared bits mark present fields with defaults: 0x2 username, 0x10 join_time
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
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
                        // A username that is present but null is an error even though the property
                        // has a default; the bit is still cleared below.
                        errors = UnexpectedNullErrors.add("username", "username", reader, errors)
                    } else {
                        username = value
                    }
                    mask0 = mask0 and 0b00010.inv()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else {
                        nickname = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }
                4 -> {
                    // Null is accepted here and the bit is cleared anyway, so an explicit null is
                    // passed to the constructor and gives the same null as the default.
                    joinedTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10000.inv()
                }
            }
        }
        reader.endObject()
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Clearing 0x2 and 0x10 from -1 leaves -19, so this branch needs both username and
        // join_time. With only username, mask0 is -3; with only join_time it is -17; with neither
        // it stays -1.
        if (mask0 == -19) {
            @Suppress("UNCHECKED_CAST")
            return GuildMemberData(
                userId = userId as String,
                username = username as String,
                nickname = nickname as String,
                avatar = avatar as String,
                joinedTime = joinedTime
            )
        } else {
            // Fields absent from the JSON take the constructor defaults
            val hasUsername = (mask0 and 0b00010) == 0
            // The case where both flags are true is handled by the -19 branch, so at most one of
            // these holds here and the order of the when does not matter.
            val hasJoinedTime = (mask0 and 0b10000) == 0
            return when {
                hasUsername -> GuildMemberData(
                    userId = userId as String,
                    username = username as String,
                    nickname = nickname as String,
                    avatar = avatar as String
                )
                // Only join_time was present, so username falls back to its default.
                hasJoinedTime -> GuildMemberData(
                    userId = userId as String,
                    nickname = nickname as String,
                    avatar = avatar as String,
                    joinedTime = joinedTime
                )
                else -> GuildMemberData(
                    userId = userId as String,
                    nickname = nickname as String,
                    avatar = avatar as String
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: GuildMemberData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in a fixed order, including username when it holds the default
        // empty string.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("join_time")
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.joinedTime)
        writer.endObject()
    }

    /**
     * The capacity 35 only presizes the builder.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("GuildMemberData")
        append(')')
    }
}
