/*
 * Reads and writes a CouponTarget as a JSON object with "user_id", "username" and "nickname" keys,
 * all three handled by one shared Moshi string adapter. fromJson accepts the keys in any order and
 * routes each by its index in options. It records for each key whether a value or an explicit null
 * arrived. After endObject it adds a missing-property message for every key not seen, throws a
 * single JsonDataException joining all messages with newlines, and otherwise constructs the
 * object. toJson writes the values back under the same snake_case JSON names.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class CouponTargetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponTarget>() {
    /**
     * Positions 0, 1 and 2 are what selectName returns and must line up with the branches in
     * fromJson. The property userId is read from "user_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "username",
        "nickname")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): CouponTarget {
        // Problems with every property are collected and reported together at the end
        var errors: Set<String> = emptySet()
        var userId: String? = null
        var username: String? = null
        var nickname: String? = null
        var userIdWasNull = false
        var usernameWasNull = false
        var nicknameWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"nickname":"a","user_id":"7"} selects 2 and then 0. "username" is
            // never seen, so the check after the loop adds a missing-property message and fromJson
            // throws.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A JSON null is recorded instead of thrown at once, so problems with later
                    // keys are still collected. If the same key reappears later with a string, the
                    // flag stays set and the call still fails.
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
                        errors = UnexpectedNullErrors.add("username", "username", reader, errors)
                        usernameWasNull = true
                    } else {
                        username = value
                    }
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
            }
        }
        reader.endObject()
        if (!userIdWasNull && userId == null) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (!usernameWasNull && username == null) {
            errors = MissingPropertyErrors.add("username", "username", reader, errors)
        }
        if (!nicknameWasNull && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These casts cannot fail, because with no errors every property was assigned a string.
        return CouponTarget(
            userId = userId as String,
            username = username as String,
            nickname = nickname as String,
        )
    }

    override fun toJson(writer: JsonWriter, value: CouponTarget?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CouponTarget").append(')')
    }
}
