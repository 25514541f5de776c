/*
 * Converts InviteInfoData between JSON and Kotlin, and only "invite_code" is required. A null or
 * absent code is recorded as an error and makes fromJson throw a JsonDataException. The nickname
 * and username keys may be null or missing and come back as null. toJson writes all three keys in
 * a fixed order, using a non-null string adapter for the code and a nullable one for the other
 * two.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class InviteInfoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InviteInfoData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("invite_code",
            "invited_user_nickname", "invited_user_username")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "inviteCode")

    /**
     * Used for both optional keys; a JSON null or an absent key leaves the property null without
     * recording any error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inviteNickeName")

    /**
     * The text is 36 characters, within the capacity of 41.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InviteInfoData").append(')')
    }

    override fun fromJson(reader: JsonReader): InviteInfoData {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var inviteCode: String? = null
        var inviteNickeName: String? = null
        var inviteUserName: String? = null
        // Only the required code needs a flag, to keep a JSON null from also being reported as
        // missing.
        var inviteCodeWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("inviteCode", "invite_code", reader, errors)
                        inviteCodeWasNull = true
                    } else {
                        inviteCode = value
                    }
                }
                1 -> {
                    // Unlike the invite-code branch, a null here is accepted as is.
                    inviteNickeName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    inviteUserName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the pending name first, since selectName did not consume it, then its
                    // whole value.
                    reader.skipValue()
                }
            }
        }
         reader.endObject()
        // Example: {"invited_user_nickname":"n"} records a missing-property message for inviteCode
        // and throws, while {"invite_code":"X"} returns the object with both names null.
        if (inviteCode == null && !inviteCodeWasNull) {
            errors = MissingPropertyErrors.add("inviteCode", "invite_code", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! holds because errors is empty only when inviteCode was assigned.
        return InviteInfoData(
                inviteCode = inviteCode!!,
                inviteNickeName = inviteNickeName,
                inviteUserName = inviteUserName
        )
    }

    override fun toJson(writer: JsonWriter, value_: InviteInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("invite_code")
        stringAdapter.toJson(writer, value_.inviteCode)
        writer.name("invited_user_nickname")
        // A null name is passed to the nullable adapter rather than skipped here; whether it
        // appears as JSON null depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.inviteNickeName)
        writer.name("invited_user_username")
        nullableStringAdapter.toJson(writer, value_.inviteUserName)
        writer.endObject()
    }
}
