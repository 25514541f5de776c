/*
 * Converts GuildRankUserData to and from JSON with Moshi, using one String adapter for all four
 * fields. fromJson reads keys by their index in options and skips unknown ones. After the object
 * closes, it turns every explicit null or missing key into part of a single JsonDataException.
 * With no defaulted fields there is no bit mask and only one constructor call, and toJson writes
 * the four keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GuildRankUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuildRankUserData>() {
    /**
     * selectName returns the position of a name in this list, which is what branches 0 to 3 match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
        "nickname", "avatar", "noble")

    /**
     * The third argument only labels the lookup; the adapter serves user_id, nickname, avatar and
     * noble alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "userId")

    override fun fromJson(reader: JsonReader): GuildRankUserData {
        // Problems are collected while reading and reported together at the end
        var errors: Set<String> = emptySet()
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var noble: String? = null
        // A flag set on an explicit null stops the same field from also being reported as missing.
        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var nobleWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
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
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("noble", "noble", reader, errors)
                        nobleWasNull = true
                    } else {
                        noble = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"user_id":null,"nickname":"a"} gives an unexpected-null entry for userId and
        // missing entries for avatar and noble, but no missing entry for userId, because its flag
        // is set.
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!nobleWasNull && noble == null) {
            errors = MissingPropertyErrors.add("noble", "noble", reader, errors)
        }
        // The entries are joined with newlines, so every collected problem appears in the one
        // exception message.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The casts cannot fail here, since any field still null would have added to errors and
        // thrown above.
        @Suppress("UNCHECKED_CAST")
        return GuildRankUserData(
            userId = userId as String,
            nickname = nickname as String,
            avatar = avatar as String,
            noble = noble as String
        )
    }

    override fun toJson(writer: JsonWriter, value: GuildRankUserData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The four keys are written in the same order as options, each through the non-null String
        // adapter.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("noble")
        stringAdapter.toJson(writer, value.noble)
        writer.endObject()
    }

    /**
     * The capacity 38 only presizes the builder for GeneratedJsonAdapter(GuildRankUserData).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("GuildRankUserData").append(')')
    }
}
