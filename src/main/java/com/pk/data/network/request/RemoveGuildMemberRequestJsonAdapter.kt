/*
 * Reads and writes a RemoveGuildMemberRequest as a JSON object whose only known key, "member_id",
 * fills userId. fromJson skips unknown keys and records a null or absent member_id as an error. It
 * throws the collected errors as a JsonDataException before building the request. toJson always
 * writes exactly that one key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class RemoveGuildMemberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveGuildMemberRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("member_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): RemoveGuildMemberRequest {
        // Every error is collected first and reported together after the object is read
        var errors = emptySet<String>()
        var userId: String? = null
        var userIdWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If member_id appears more than once, the last non-null value is kept. An
                    // earlier null still leaves its error in the set, so the read fails anyway.
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = UnexpectedNullErrors.add("userId", "member_id", reader, errors)
                        userIdWasNull = true
                    } else {
                        userId = result
                    }
                }
            }
        }
        reader.endObject()
        // The wasNull check keeps a key that was present but null from also counting as missing,
        // so each field gets at most one error.
        if (userId == null && !userIdWasNull) {
            errors = MissingPropertyErrors.add("userId", "member_id", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return RemoveGuildMemberRequest(userId!!)
    }

    override fun toJson(writer: JsonWriter, value: RemoveGuildMemberRequest?) {
        if (value == null) {
            // Null requests are refused outright; callers that need null written must use the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("member_id")
            this.stringAdapter.toJson(writer, value.userId)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RemoveGuildMemberRequest)"
    }
}
