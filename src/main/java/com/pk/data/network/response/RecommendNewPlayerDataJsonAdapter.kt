/*
 * Converts RecommendNewPlayerData to and from JSON for Moshi, separately from the
 * kotlinx.serialization annotations on the class. fromJson reads the three string keys through one
 * shared String delegate and tracks which were null and which never appeared. It then throws a
 * single JsonDataException listing every problem. toJson writes the keys back in the same order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendNewPlayerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendNewPlayerData>() {
    /**
     * selectName maps user_id, avatar and nickname to 0, 1 and 2, and anything else to -1; the
     * when branches rely on this order.
     */
    private val options: Options = Options.of(
        "user_id",
        "avatar",
        "nickname"
    )

    /**
     * Used for all three properties in both directions, since each one is a plain String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userId")

    /**
     * For example, {"user_id":"7","avatar":null,"extra":1} skips extra, reports avatar as
     * unexpectedly null and nickname as missing, then throws with both messages.
     */
    override fun fromJson(reader: JsonReader): RecommendNewPlayerData {
        // All problems are collected and reported together after the object is read.
        var errors: Set<String?> = emptySet()
        var userId: String? = null
        var avatar: String? = null
        var nickname: String? = null
        // A WasNull flag marks a key that appeared with null. The checks after the loop then
        // report that key once, as unexpectedly null rather than missing.
        var userIdWasNull = false
        var avatarWasNull = false
        var nicknameWasNull = false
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
                        errors = errors + Util.unexpectedNull("nickname", "nickname", reader).message
                        nicknameWasNull = true
                    } else {
                        nickname = result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value of an unknown key whole, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject because only then is it known that a key never appeared.
        if (!userIdWasNull && userId == null) {
            errors = errors + Util.missingProperty("userId", "user_id", reader).message
        }
        if (!avatarWasNull && avatar == null) {
            errors = errors + Util.missingProperty("avatar", "avatar", reader).message
        }
        if (!nicknameWasNull && nickname == null) {
            errors = errors + Util.missingProperty("nickname", "nickname", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These assertions hold because each null local either added an error or was filled in,
        // and any error has already thrown above.
        return RecommendNewPlayerData(
            userId = userId!!,
            avatar = avatar!!,
            nickname = nickname!!
        )
    }

    /**
     * Emits all three keys on every call; a null argument throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RecommendNewPlayerData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RecommendNewPlayerData").append(')')
    }
}
