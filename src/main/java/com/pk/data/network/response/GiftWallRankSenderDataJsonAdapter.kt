/*
 * Converts between a JSON object and GiftWallRankSenderData through Moshi's streaming reader and
 * writer, reusing adapters resolved once in the constructor. Reading gathers the four required
 * fields into locals and records each null or absent one as an error. Only after the object closes
 * does it throw a single JsonDataException listing them all; otherwise it builds the data object.
 * Writing emits all five keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





class GiftWallRankSenderDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiftWallRankSenderData>() {
    /**
     * selectName returns the index in this list, so the branches in fromJson must change along
     * with any key that is added or reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "nickname", "avatar", "count", "rank")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "giftCount")
    /**
     * javaObjectType requests the boxed Long adapter, so rank, the only optional field, can be
     * read and written as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "rank")

    override fun fromJson(reader: JsonReader): GiftWallRankSenderData {
        // Null and missing required fields are collected and reported together at the end.
        var errors: Set<String> = emptySet()
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var sendCount: Long? = null
        var rank: Long? = null
        // Each flag marks a key that arrived as JSON null, so the missing-key checks after the
        // loop skip it and no field is reported twice.
        var userIdWasNull = false
        var nicknameWasNull = false
        var avatarWasNull = false
        var sendCountWasNull = false

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = read
                    }
                }

                1 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameWasNull = true
                    } else {
                        nickname = read
                    }
                }

                2 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = read
                    }
                }

                3 -> {
                    val read = longAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("giftCount", "count", reader, errors)
                        sendCountWasNull = true
                    } else {
                        sendCount = read
                    }
                }

                // A null or absent rank leaves it null and adds no error.
                4 -> rank = nullableLongAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // Example: {"user_id":"7","nickname":null} yields an unexpected-null error for nickname
        // and missing-property errors for avatar and giftCount, so the message has three lines.
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!sendCountWasNull && sendCount == null) {
            errors = MissingPropertyErrors.add("giftCount", "count", reader, errors)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // This line is reached only when there are no errors, so every required local is non-null
        // and the !! assertions hold.
        return GiftWallRankSenderData(userId!!, nickname!!, avatar!!, sendCount!!, rank)
    }

    override fun toJson(writer: JsonWriter, value: GiftWallRankSenderData?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("count")
        longAdapter.toJson(writer, value.giftCount)
        writer.name("rank")
        nullableLongAdapter.toJson(writer, value.rank)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallRankSenderData)"
}
