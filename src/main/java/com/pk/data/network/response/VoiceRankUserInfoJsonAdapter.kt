/*
 * Converts VoiceRankUserInfo to and from a JSON object, using one shared string adapter for both
 * keys. fromJson reads names in any order and skips unknown ones. It gathers null and
 * missing-field errors and then either throws them as one JsonDataException or builds the model.
 * Which constructor runs depends on whether "nickname" supplied a value, so an absent nickname
 * falls back to the data class default.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Moshi adapter for VoiceRankUserInfo; "avatar" is required and must be a non-null string;
 * "nickname" may be absent, which keeps the model's default name.
 */
class VoiceRankUserInfoJsonAdapter(
    moshi: Moshi,
): JsonAdapter<VoiceRankUserInfo>() {

    /**
     * selectName yields 0 for "avatar", 1 for "nickname" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "nickname")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "avatar")


    override fun toString(): String = "GeneratedJsonAdapter(${"VoiceRankUserInfo"})"

    override fun fromJson(reader: JsonReader): VoiceRankUserInfo {
        // Every null or missing required property is collected before failing
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var avatar: String? = null
        // Marks that "avatar" was present as JSON null, so the missing check after endObject does
        // not add a second error for it.
        var avatarWasNull = false
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarWasNull = true
                    } else {
                        avatar = value
                    }
                }
                1 -> {
                    // No WasNull flag is kept for name: a null nickname is recorded here and then
                    // fails the read, while an absent one only leaves name null.
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        errors = UnexpectedNullErrors.add("name", "nickname", reader, errors)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (avatar == null && !avatarWasNull) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: {"avatar":"a"} yields VoiceRankUserInfo("a") with name "", while
        // {"avatar":"a","nickname":"b"} passes "b" through the two-argument call.
        return if (name == null) VoiceRankUserInfo(avatar!!) else VoiceRankUserInfo(avatar!!, name)
    }

    override fun toJson(writer: JsonWriter, _value: VoiceRankUserInfo?) {
        if (_value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, _value.avatar)
        writer.name("nickname")
        // nickname is always written, even when it holds the empty default.
        stringAdapter.toJson(writer, _value.name)
        writer.endObject()
    }
}
