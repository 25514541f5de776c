package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.OnlineStatus
import com.pk.data.serialize.OnlineStatusType
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes SearchedUser as a JSON object; every field but "username" is required and must
 * be non-null.
 */
class SearchedUserJsonAdapter(
    moshi: e0_2,
) : s_2<SearchedUser>() {
    /**
     * Index in this list is the selector value matched below, so order here must match the when
     * branches (0 = "user_id" ... 9 = "instant_order_switch").
     */
    private val options: w_2.a_2 =
        w_2.a_2.a(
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
     * The last argument only names the property in error messages; "id" here and "account" below
     * are the Kotlin property names, not JSON keys.
     */
    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: s_2<String?> =
        moshi.d(String::class.java, emptySet(), "account")
    private val longAdapter: s_2<Long> =
        moshi.d(Long::class.javaPrimitiveType!!, emptySet(), "voiceLen")
    /**
     * The OnlineStatusType qualifier selects a custom OnlineStatus adapter instead of the default
     * one for that class.
     */
    private val onlineStatusAtOnlineStatusTypeAdapter: s_2<OnlineStatus> =
        moshi.d(
            OnlineStatus::class.java,
            setOf(OnlineStatusType()),
            "online",
        )
    /**
     * The BooleanType qualifier routes "instant_order_switch" through a custom boolean adapter
     * rather than the plain JSON boolean one.
     */
    private val booleanAtBooleanTypeAdapter: s_2<Boolean> =
        moshi.d(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "fastReply",
        )

    override fun c(reader: w_2): SearchedUser {
        reader.c()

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

        // Per-field flags keep a field that was present but null from also being reported as
        // missing after the loop.
        var idHasError = false
        var nicknameHasError = false
        var avatarHasError = false
        var voiceHasError = false
        var voiceLenHasError = false
        var diamondHasError = false
        var unitHasError = false
        var onlineHasError = false
        var fastReplyHasError = false
        // Errors are collected across all fields so one exception lists every problem, not just
        // the first.
        var errors: Set<String> = emptySet()

        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra server fields never
                    // fail the parse.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("id", "user_id", reader, errors)
                        idHasError = true
                    } else {
                        id = value
                    }
                }

                1 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("nickname", "nickname", reader, errors)
                        nicknameHasError = true
                    } else {
                        nickname = value
                    }
                }

                // "username" may be absent or null; account then stays null and no error is
                // recorded.
                2 -> account = nullableStringAdapter.c(reader)

                3 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("avatar", "avatar", reader, errors)
                        avatarHasError = true
                    } else {
                        avatar = value
                    }
                }

                4 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("voice", "voice", reader, errors)
                        voiceHasError = true
                    } else {
                        voice = value
                    }
                }

                5 -> {
                    // An explicit JSON null yields null here and is recorded as an error, since
                    // voiceLen is a non-null Long.
                    val value = longAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("voiceLen", "voice_len", reader, errors)
                        voiceLenHasError = true
                    } else {
                        voiceLen = value
                    }
                }

                6 -> {
                    val value = longAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("diamond", "diamond", reader, errors)
                        diamondHasError = true
                    } else {
                        diamond = value
                    }
                }

                7 -> {
                    val value = stringAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("unit", "unit", reader, errors)
                        unitHasError = true
                    } else {
                        unit = value
                    }
                }

                8 -> {
                    val value = onlineStatusAtOnlineStatusTypeAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("online", "online", reader, errors)
                        onlineHasError = true
                    } else {
                        online = value
                    }
                }

                9 -> {
                    val value = booleanAtBooleanTypeAdapter.c(reader)
                    if (value == null) {
                        errors = r_2.a("fastReply", "instant_order_switch", reader, errors)
                        fastReplyHasError = true
                    } else {
                        fastReply = value
                    }
                }
            }
        }

        // Closes the object before the missing-field checks so the reader path in messages points
        // past the object.
        reader.j()

        // A required key that never appeared produces a missing-field message, distinct from the
        // null-value message above.
        if (!idHasError && id == null) {
            errors = a_2.a("id", "user_id", reader, errors)
        }
        if (!nicknameHasError && nickname == null) {
            errors = a_2.a("nickname", "nickname", reader, errors)
        }
        if (!avatarHasError && avatar == null) {
            errors = a_2.a("avatar", "avatar", reader, errors)
        }
        if (!voiceHasError && voice == null) {
            errors = a_2.a("voice", "voice", reader, errors)
        }
        if (!voiceLenHasError && voiceLen == null) {
            errors = a_2.a("voiceLen", "voice_len", reader, errors)
        }
        if (!diamondHasError && diamond == null) {
            errors = a_2.a("diamond", "diamond", reader, errors)
        }
        if (!unitHasError && unit == null) {
            errors = a_2.a("unit", "unit", reader, errors)
        }
        if (!onlineHasError && online == null) {
            errors = a_2.a("online", "online", reader, errors)
        }
        if (!fastReplyHasError && fastReply == null) {
            errors = a_2.a("fastReply", "instant_order_switch", reader, errors)
        }

        // Messages are joined one per line, e.g. missing "user_id" and "voice" gives two lines.
        if (errors.isNotEmpty()) {
            throw m_2(errors.joinToString("\n"))
        }

        // The non-null assertions cannot fail here: any null required field has already added an
        // error and thrown.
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

    override fun g(
        writer: b0_2,
        value: SearchedUser?,
    ) {
        // Null has no JSON object form here; callers that must write null need the null-safe
        // wrapper.
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order and with the same JSON names the reader accepts, so
        // output reads back unchanged.
        writer.g()
        writer.u("user_id")
        stringAdapter.g(writer, value.id)
        writer.u("nickname")
        stringAdapter.g(writer, value.nickname)
        writer.u("username")
        // account may be null, so the nullable adapter writes it as JSON null.
        nullableStringAdapter.g(writer, value.account)
        writer.u("avatar")
        stringAdapter.g(writer, value.avatar)
        writer.u("voice")
        stringAdapter.g(writer, value.voice)
        writer.u("voice_len")
        longAdapter.g(writer, value.voiceLen)
        writer.u("diamond")
        longAdapter.g(writer, value.diamond)
        writer.u("unit")
        stringAdapter.g(writer, value.unit)
        writer.u("online")
        onlineStatusAtOnlineStatusTypeAdapter.g(writer, value.online)
        writer.u("instant_order_switch")
        booleanAtBooleanTypeAdapter.g(writer, value.fastReply)
        writer.s()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchedUser)"
}
