/*
 * Converts one invited friend between JSON and InviteFriend: four string keys and a float
 * "diamond", all required. fromJson reads keys in any order and skips unknown ones. For each of
 * the five properties it may record an unexpected-null or a missing-property message. It then
 * throws a single JsonDataException listing them, or builds the object when none were recorded.
 * toJson writes all five keys in a fixed order, and one string adapter serves the four text keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class InviteFriendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteFriend>() {

    /**
     * This order gives the indexes 0 to 4 used by the when branches in fromJson, so inserting a
     * key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invited_user_id", "username",
            "nickname", "avatar", "diamond")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "invitedUserId")

    /**
     * Taken from the primitive float type; a JSON number such as 12.5 becomes 12.5f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "diamond")

    /**
     * The text is 34 characters, within the capacity of 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("InviteFriend").append(')')
    }

    override fun fromJson(reader: JsonReader): InviteFriend {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var diamond: Float? = null
        var invitedUserId: String? = null
        var username: String? = null
        var nickName: String? = null
        var avatar: String? = null
        // There is one flag per property. True means the key was present as JSON null and an error
        // is already recorded, so the missing check below must not add a second.
        var invitedUserIdWasNull = false
        var usernameWasNull = false
        var nickNameWasNull = false
        var avatarWasNull = false
        var diamondWasNull = false
        // A repeated key overwrites the earlier value; an earlier null still leaves its flag and
        // error, so the read fails even if a later copy is valid.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("invitedUserId", "invited_user_id", reader, errors)
                        invitedUserIdWasNull = true
                    } else {
                        invitedUserId = value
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
                        errors = UnexpectedNullErrors.add("nickName", "nickname", reader, errors)
                        nickNameWasNull = true
                    } else {
                        nickName = value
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
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("diamond", "diamond", reader, errors)
                        diamondWasNull = true
                    } else {
                        diamond = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the pending name first, since selectName did not consume it, then the
                    // value with any nesting.
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // Each check runs on its own, so an object lacking all five keys yields five messages.
        // Example: {"username":"a","nickname":"b","avatar":"c","diamond":null} gives a missing
        // message for invitedUserId and an unexpected-null message for diamond.
        if (!invitedUserIdWasNull && invitedUserId == null) {
            errors = MissingPropertyErrors.add("invitedUserId", "invited_user_id", reader, errors)
        }
        if (!usernameWasNull && username == null) {
            errors = MissingPropertyErrors.add("username", "username", reader, errors)
        }
        if (!nickNameWasNull && nickName == null) {
            errors = MissingPropertyErrors.add("nickName", "nickname", reader, errors)
        }
        if (!avatarWasNull && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!diamondWasNull && diamond == null) {
            errors = MissingPropertyErrors.add("diamond", "diamond", reader, errors)
        }
        // All collected messages go into one exception, one message per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Only reached with no errors, so every local is non-null and the !! assertions hold.
        return InviteFriend(
                invitedUserId = invitedUserId!!,
                username = username!!,
                nickName = nickName!!,
                avatar = avatar!!,
                diamond = diamond!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteFriend?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
         // Every property of InviteFriend is non-null, so all five keys are written on each call.
         writer.beginObject()
        writer.name("invited_user_id")
        stringAdapter.toJson(writer, value_.invitedUserId)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickName)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("diamond")
        floatAdapter.toJson(writer, value_.diamond)
        writer.endObject()
    }
}
