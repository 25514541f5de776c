/*
 * Reads and writes SearchedUser as a Moshi JSON object, mapping its ten properties to snake_case
 * keys such as user_id and instant_order_switch. fromJson walks the object once and keeps each
 * value it matches in a local nullable slot. Only after endObject does it check which required
 * slots are still empty, and it then throws one JsonDataException that lists every problem.
 * account is the only property that may be null or absent. toJson writes all ten keys in a fixed
 * order through the same delegate adapters, so reading and writing share one conversion per field.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SearchedUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchedUser>() {
    /**
     * The index of each name is the branch number that selectName returns in fromJson, so adding
     * or reordering a key means renumbering the when branches; "username" at index 2 fills the
     * account property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_id",
            "nickname",
            "username",
            "avatar",
            "voice",
            "voice_len",
            "diamond",
            "unit",
            "online",
            "instant_order_switch",
        )

    /**
     * Shared by every non-null string property. The third argument is only a label Moshi uses when
     * reporting a failed lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Typed as nullable, so a JSON null for username is stored instead of being reported.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "account")
    /**
     * javaPrimitiveType is always present for Long, so the !! cannot throw; voice_len and diamond
     * both go through this adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "voiceLen")
    /**
     * Looked up with the OnlineStatusType qualifier, so Moshi uses the adapter registered for that
     * annotation instead of a default one for OnlineStatus.
     */
    private val onlineStatusAtOnlineStatusTypeAdapter: JsonAdapter<OnlineStatus> =
        moshi.adapter(
            OnlineStatus::class.java,
            setOf(OnlineStatusType()),
            "online",
        )
    /**
     * The BooleanType qualifier sends instant_order_switch through the adapter registered for that
     * annotation instead of Moshi's plain boolean handling.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "fastReply",
        )

    override fun fromJson(reader: JsonReader): SearchedUser {
        reader.beginObject()

        // Each slot starts as null, which means not seen yet; a duplicate key overwrites the
        // earlier value.
        var id: String? = null
        var nickname: String? = null
        var account: String? = null
        var avatar: String? = null
        var voice: String? = null
        var voiceLen: Long? = null
        var diamond: Long? = null
        var unit: String? = null
        var online: OnlineStatus? = null
        var fastReply: Boolean? = null

        // These flags mark a key that was present but null, so the missing-property pass after the
        // loop does not report the same field a second time.
        var idHasError = false
        var nicknameHasError = false
        var avatarHasError = false
        var voiceHasError = false
        var voiceLenHasError = false
        var diamondHasError = false
        var unitHasError = false
        var onlineHasError = false
        var fastReplyHasError = false
        // Errors are collected instead of thrown at once, so a single exception can name every bad
        // field.
        var errors: Set<String> = emptySet()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here is recorded and the loop continues; for example {"user_id":
                    // null} sets idHasError and leaves id null.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("id", "user_id", reader, errors)
                        idHasError = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("nickname", "nickname", reader, errors)
                        nicknameHasError = true
                    } else {
                        nickname = value
                    }
                }

                // Takes whatever the nullable adapter returns, null included, and has no error
                // flag, so a null or absent username never fails the parse.
                2 -> account = nullableStringAdapter.fromJson(reader)

                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("avatar", "avatar", reader, errors)
                        avatarHasError = true
                    } else {
                        avatar = value
                    }
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("voice", "voice", reader, errors)
                        voiceHasError = true
                    } else {
                        voice = value
                    }
                }

                5 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("voiceLen", "voice_len", reader, errors)
                        voiceLenHasError = true
                    } else {
                        voiceLen = value
                    }
                }

                6 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("diamond", "diamond", reader, errors)
                        diamondHasError = true
                    } else {
                        diamond = value
                    }
                }

                7 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("unit", "unit", reader, errors)
                        unitHasError = true
                    } else {
                        unit = value
                    }
                }

                8 -> {
                    val value = onlineStatusAtOnlineStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("online", "online", reader, errors)
                        onlineHasError = true
                    } else {
                        online = value
                    }
                }

                9 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("fastReply", "instant_order_switch", reader, errors)
                        fastReplyHasError = true
                    } else {
                        fastReply = value
                    }
                }
            }
        }

        // Comes before the missing checks, so the whole object is consumed even when it is about
        // to be rejected.
        reader.endObject()

        // Only fields with no key at all reach these calls, because fields already flagged as null
        // are skipped. An object with no user_id key adds one missing entry for id.
        if (!idHasError && id == null) {
            errors = MissingPropertyErrors.add("id", "user_id", reader, errors)
        }
        if (!nicknameHasError && nickname == null) {
            errors = MissingPropertyErrors.add("nickname", "nickname", reader, errors)
        }
        if (!avatarHasError && avatar == null) {
            errors = MissingPropertyErrors.add("avatar", "avatar", reader, errors)
        }
        if (!voiceHasError && voice == null) {
            errors = MissingPropertyErrors.add("voice", "voice", reader, errors)
        }
        if (!voiceLenHasError && voiceLen == null) {
            errors = MissingPropertyErrors.add("voiceLen", "voice_len", reader, errors)
        }
        if (!diamondHasError && diamond == null) {
            errors = MissingPropertyErrors.add("diamond", "diamond", reader, errors)
        }
        if (!unitHasError && unit == null) {
            errors = MissingPropertyErrors.add("unit", "unit", reader, errors)
        }
        if (!onlineHasError && online == null) {
            errors = MissingPropertyErrors.add("online", "online", reader, errors)
        }
        if (!fastReplyHasError && fastReply == null) {
            errors = MissingPropertyErrors.add("fastReply", "instant_order_switch", reader, errors)
        }

        // Messages are joined with newlines; an object that lacks both nickname and voice throws
        // once with two lines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // None of these !! can throw, because any required field still null added an error and
        // threw above; account is passed through as it is.
        return SearchedUser(
            id = id!!,
            nickname = nickname!!,
            account = account,
            avatar = avatar!!,
            voice = voice!!,
            voiceLen = voiceLen!!,
            diamond = diamond!!,
            unit = unit!!,
            online = online!!,
            fastReply = fastReply!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchedUser?,
    ) {
        // Rejects a null SearchedUser; a caller that needs null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and account is handed to the nullable
        // adapter even when it is null.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("nickname")
        stringAdapter.toJson(writer, value.nickname)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.account)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("voice")
        stringAdapter.toJson(writer, value.voice)
        writer.name("voice_len")
        longAdapter.toJson(writer, value.voiceLen)
        writer.name("diamond")
        longAdapter.toJson(writer, value.diamond)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.name("online")
        onlineStatusAtOnlineStatusTypeAdapter.toJson(writer, value.online)
        writer.name("instant_order_switch")
        booleanAtBooleanTypeAdapter.toJson(writer, value.fastReply)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchedUser)"
}
