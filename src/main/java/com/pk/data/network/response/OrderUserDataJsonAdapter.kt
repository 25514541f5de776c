/*
 * Converts OrderUserData to and from a JSON object in which nickname and avatar are required
 * strings and user_skill_id, username and rating are optional. fromJson reads keys in any order
 * into locals and tracks, for each required key, whether it was seen with a null value. It throws
 * one JsonDataException listing every null or absent required key, and leaves an optional field
 * null when its key is absent. toJson writes all five keys in a fixed order under the same JSON
 * names, so rating maps to ratingStarPoint in both directions.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





internal class OrderUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrderUserData>() {
    /**
     * These indices drive the when branches below: 0 nickname, 1 avatar, 2 user_skill_id, 3
     * username, 4 rating.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname", 
    "avatar", "user_skill_id", "username", "rating")

    /**
     * Shared by nickname and avatar; a null it returns is recorded as an error rather than stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
        emptySet(), "nickname")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
        emptySet(), "userSkillId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
        emptySet(), "username")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, 
        emptySet(), "ratingStarPoint")

    override fun fromJson(reader: JsonReader): OrderUserData {
        var nickname: String? = null
        var avatar: String? = null
        var userSkillId: Int? = null
        var username: String? = null
        var ratingStarPoint: Float? = null
        var nickname_set = false
        var avatar_set = false
        // Every null or missing required property is collected before failing
        val missing = mutableSetOf<String>()
        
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
                        missing += UnexpectedNullErrors.add("nickname", "nickname", reader,
                                missing)
                        nickname_set = true
                    } else {
                        nickname = value
                    }
                }
                // For {"nickname":"a","avatar":null}, avatar_set becomes true and avatar stays
                // null, so only the null error is recorded and the missing check for avatar after
                // the loop is skipped.
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missing += UnexpectedNullErrors.add("avatar", "avatar", reader,
                                missing)
                        avatar_set = true
                    } else {
                        avatar = value
                    }
                }
                // Optional keys take whatever the nullable adapters return, so an explicit null
                // and an absent key both leave the field null, and a repeated key keeps its last
                // value.
                2 -> {
                    userSkillId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    ratingStarPoint = nullableFloatAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        if (nickname == null && !nickname_set) {
            missing += MissingPropertyErrors.add("nickname", "nickname", reader,
                    missing)
        }
        if (avatar == null && !avatar_set) {
            missing += MissingPropertyErrors.add("avatar", "avatar", reader,
                    missing)
        }
        // For {"nickname":"a","rating":4.5}, avatar was never seen, so one entry is collected and
        // the message lists only that; the non-null assertions below are reached only when missing
        // is empty.
        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }
        return OrderUserData(
            nickname!!,
            avatar!!,
            userSkillId,
            username,
            ratingStarPoint,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderUserData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.let { value__ ->
            writer.beginObject()
            writer.name("nickname")
            stringAdapter.toJson(writer, value__.nickname)

            writer.name("avatar")
            stringAdapter.toJson(writer, value__.avatar)

            writer.name("user_skill_id")
            nullableIntAdapter.toJson(writer, value__.userSkillId)

            writer.name("username")
            nullableStringAdapter.toJson(writer, value__.username)

            writer.name("rating")
            nullableFloatAdapter.toJson(writer, value__.ratingStarPoint)

            writer.endObject()
        }
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderUserData").append(')')
    }
}
