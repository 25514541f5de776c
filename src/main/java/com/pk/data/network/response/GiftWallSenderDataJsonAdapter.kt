/*
 * Converts between a JSON object and GiftWallSenderData, using a string adapter for avatar, user
 * id and nickname, a boxed Int adapter for the send count and a DateTimeType-qualified
 * LocalDateTime adapter for the send time. fromJson collects null or absent required strings into
 * one error set and throws a single JsonDataException after the object closes. The two optional
 * fields never add errors. toJson writes all five keys in the order of the options table.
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


class GiftWallSenderDataJsonAdapter(moshi: Moshi) : JsonAdapter<GiftWallSenderData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "user_id", "nickname", "send_count", "send_time")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which matches the nullable Int?
     * field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sendCount")
    /**
     * Passing a DateTimeType instance as the qualifier makes Moshi pick the adapter registered for
     * that annotation rather than a plain LocalDateTime adapter.
     */
    private val nullableLocalDateTimeAtDateTimeTypeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, setOf(DateTimeType()), "sendTime")

    override fun fromJson(reader: JsonReader): GiftWallSenderData {
        // Null and missing required fields are collected and reported together at the end.
        var errors: Set<String> = emptySet()
        var avatar: String? = null
        var userId: String? = null
        var nickName: String? = null
        var sendCount: Int? = null
        var sendTime: LocalDateTime? = null
        // Only the three required strings need flags, since sendCount and sendTime accept null and
        // absence alike.
        var avatarWasNull = false
        var userIdWasNull = false
        var nickNameWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields in the object
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = read
                    }
                }

                1 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = read
                    }
                }

                2 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nickNameWasNull = true
                    } else {
                        nickName = read
                    }
                }

                // A JSON null or an absent key leaves these fields null with no error.
                3 -> sendCount = nullableIntAdapter.fromJson(reader)
                4 -> sendTime = nullableLocalDateTimeAtDateTimeTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: {"avatar":"a.png","user_id":null} reports userId as an unexpected null and
        // nickname as missing, while avatar passes, giving a two-line message.
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!nickNameWasNull && nickName == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // sendCount and sendTime pass through and may be null, while the three strings are
        // non-null once errors is empty.
        return GiftWallSenderData(avatar!!, userId!!, nickName!!, sendCount, sendTime)
    }

    override fun toJson(writer: JsonWriter, value: GiftWallSenderData?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("send_count")
        nullableIntAdapter.toJson(writer, value.sendCount)
        writer.name("send_time")
        // The same qualified adapter handles sendTime for both reading and writing.
        nullableLocalDateTimeAtDateTimeTypeAdapter.toJson(writer, value.sendTime)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftWallSenderData)"
}
