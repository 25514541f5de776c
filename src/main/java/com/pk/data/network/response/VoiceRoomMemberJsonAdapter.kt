/*
 * Converts VoiceRoomMember to and from JSON, where avatar is a required non-null string. fromJson
 * tells an avatar key holding null apart from an absent key and records either case as an error.
 * It throws a single JsonDataException only after the whole object has been read. toJson writes
 * the single key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceRoomMemberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoiceRoomMember>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VoiceRoomMember").append(')')
    }

    override fun fromJson(reader: JsonReader): VoiceRoomMember {
        var errors: Set<Throwable> = emptySet()
        var avatarUrl: String? = null
        // Set when a null was already reported, so it is not also reported as missing.
        var avatarUrlWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add(
                            "avatarUrl",
                            "avatar", reader, errors
                        )
                        avatarUrlWasNull = true
                    } else {
                        avatarUrl = result
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} adds a missing-property error. {"avatar": null} keeps only the
        // unexpected-null error from the loop, because the flag suppresses this check.
        if (avatarUrl == null && !avatarUrlWasNull) {
            errors = MissingPropertyErrors.add("avatarUrl", "avatar", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // avatarUrl is non-null here, since every path that leaves it null adds an error, and that
        // error is thrown above.
        return VoiceRoomMember(
            avatarUrl = avatarUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, value: VoiceRoomMember?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.endObject()
    }
}
