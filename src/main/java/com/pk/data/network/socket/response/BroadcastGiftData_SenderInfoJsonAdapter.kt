/*
 * Converts the sender part of a gift broadcast between JSON and BroadcastGiftData.SenderInfo with
 * Moshi. fromJson reads the "nickname" and "avatar" keys through one shared string adapter. It
 * records a message for every key that is null or absent, then throws all of them together in one
 * JsonDataException before it builds the object. toJson writes the same two keys back in a fixed
 * order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class BroadcastGiftData_SenderInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BroadcastGiftData.SenderInfo>() {
    /**
     * The order of the keys sets the index that selectName returns: 0 for nickname, 1 for avatar,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nickname","avatar")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "nickname")

    override fun fromJson(reader: JsonReader): BroadcastGiftData.SenderInfo {
        // Errors are collected and reported together once the whole object has been read
        var errors: Set<String> = emptySet()
        var nickname: String? = null
        var avatar: String? = null
        // The ishalf flags mark a key that was present but null, so the missing-property check
        // after the loop does not report that key a second time.
        var ishalf_nickname: Boolean = false
        var ishalf_avatar: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        ishalf_nickname = true
                    } else {
                        // A repeated key overwrites the earlier value. If a later repeat is null,
                        // the earlier value stays, but the recorded error still makes the read
                        // fail.
                        nickname = res
                    }
                }
                1 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        ishalf_avatar = true
                    } else {
                        avatar = res
                    }
                }
                else -> {

                }
            }
        }
        reader.endObject()
        // Example: {"nickname": null} yields an unexpected-null message for nickname and a
        // missing-property message for avatar, and the two are joined by a newline into one
        // exception.
        if (nickname == null && !ishalf_nickname) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (avatar == null && !ishalf_avatar) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // This is reached only when errors is empty, which relies on each add call above leaving
        // the set non-empty, so both values are assigned by this point.
        return BroadcastGiftData.SenderInfo(
            nickname = nickname!!,
            avatar = avatar!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: BroadcastGiftData.SenderInfo?) {
        if (value == null) {
            // A null SenderInfo is refused rather than written as JSON null, and the message
            // points to nullSafe() for callers that need to write null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)

        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)

        writer.endObject()
    }

    /**
     * The number passed to buildString only sizes the builder; it has no effect on the returned
     * text.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BroadcastGiftData.SenderInfo").append(')')
    }
}
