/*
 * Converts NetworkOnlineStreamer to and from JSON objects with snake_case keys using Moshi.
 * fromJson reads keys in any order into local variables and records any required value that
 * decodes to null. After the object closes, it records any required key that never appeared, then
 * throws one JsonDataException listing everything recorded before it builds the object. toJson
 * writes all seven keys in a fixed order, and no state is kept between calls beyond the
 * sub-adapters and key options built in the constructor.
 */
package com.pk.data.network.response

import com.pk.data.network.response.NetworkOnlineStreamer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkOnlineStreamerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkOnlineStreamer>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options = JsonReader.Options.of("user_id",
            "nickname", "avatar", "signature", "voice", "voice_len", "room_id")
    /**
     * One non-null String adapter serves all four required text fields, while the nullable one
     * serves voice and room_id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "userId")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "voice")
    /**
     * javaObjectType gives the boxed Integer class, so a null or absent voice_len can be held as
     * null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "voiceLen")

    /**
     * Example: {"user_id":"u1","nickname":null} records nickname as unexpectedly null and avatar
     * and signature as missing, then throws one exception whose message joins those entries with
     * newlines.
     */
    override fun fromJson(reader: JsonReader): NetworkOnlineStreamer {
        var userId: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var signature: String? = null
        var voice: String? = null
        var voiceLen: Int? = null
        var room_id: String? = null
        // These flags mark required fields already recorded as null, so the checks after endObject
        // can tell a JSON null apart from a key that never appeared.
        var __missingUserId = false
        var __missingNickname = false
        var __missingAvatar = false
        var __missingSignature = false
        var _missing : Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier for that field.
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        _missing = UnexpectedNullErrors.add("userId", "user_id", reader, _missing)
                        __missingUserId = true
                    }
                }
                1 -> {
                    nickname = stringAdapter.fromJson(reader)
                    if (nickname == null) {
                        _missing = UnexpectedNullErrors.add("nickname", "nickname", reader, _missing)
                        __missingNickname = true
                    }
                }
                2 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        _missing = UnexpectedNullErrors.add("avatar", "avatar", reader, _missing)
                        __missingAvatar = true
                    }
                }
                3 -> {
                    signature = stringAdapter.fromJson(reader)
                    if (signature == null) {
                        _missing = UnexpectedNullErrors.add("signature", "signature", reader, _missing)
                        __missingSignature = true
                    }
                }
                4 -> voice = nullableStringAdapter.fromJson(reader)
                5 -> voiceLen = nullableIntAdapter.fromJson(reader)
                6 -> room_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys (index -1) are dropped together with their values, which keeps
                    // the reader positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties already reported as null are not reported again as missing.
        if (!__missingUserId && (userId == null)) {
            _missing = MissingPropertyErrors.add("userId", "user_id", reader, _missing)
        }
        if (!__missingNickname && (nickname == null)) {
            _missing = MissingPropertyErrors.add("nickname", "nickname", reader, _missing)
        }
        if (!__missingAvatar && (avatar == null)) {
            _missing = MissingPropertyErrors.add("avatar", "avatar", reader, _missing)
        }
        if (!__missingSignature && (signature == null)) {
            _missing = MissingPropertyErrors.add("signature", "signature", reader, _missing)
        }
        // All problems are reported together in one exception rather than one per call, and the
        // non-null assertions below rely on this throw having caught every null required value.
        if (_missing.isNotEmpty()) {
            throw JsonDataException(_missing.joinToString("\n"))
        }
        return NetworkOnlineStreamer(userId!!, nickname!!, avatar!!, signature!!, voice, voiceLen,
                room_id)
    }

    /**
     * A null root value is rejected, so callers that need to write nulls must wrap the adapter
     * with nullSafe(). The property roomId is written under room_id, the same key fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value: NetworkOnlineStreamer?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("signature")
        stringAdapter.toJson(writer, value.signature)
        writer.name("voice")
        // Whether null optional values show up as JSON null or are left out depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.voice)
        writer.name("voice_len")
        nullableIntAdapter.toJson(writer, value.voiceLen)
        writer.name("room_id")
        nullableStringAdapter.toJson(writer, value.roomId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkOnlineStreamer)"
}
