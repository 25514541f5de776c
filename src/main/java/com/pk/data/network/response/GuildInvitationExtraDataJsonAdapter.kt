/*
 * Reads and writes GuildInvitationExtraData as a JSON object with Moshi, mapping snake_case keys
 * such as invite_id and decorate_img onto the data class properties. fromJson walks the object
 * once and routes each key by its index in options to one of three adapters: a shared String
 * adapter, a qualified GuildInvitationState adapter or a nullable String adapter. It keeps each
 * value in a local. Problems found during the loop and after the object closes are thrown together
 * as one JsonDataException. Otherwise a bit mask decides whether invitationState is passed to the
 * constructor or left to its default, and toJson writes all seven keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GuildInvitationState
import com.pk.data.serialize.GuildInvitationStateType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class GuildInvitationExtraDataJsonAdapter(moshi: Moshi) : JsonAdapter<GuildInvitationExtraData>() {
    /**
     * The position of each name here is the value selectName returns, so branches 0 to 6 in
     * fromJson depend on this order; reordering the names without the branches would send values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "invite_id", "name", "decorate_img", "invite_status", "expired_time", "extra_message")

    /**
     * One adapter serves id, invite_id, name, decorate_img and expired_time; the third argument is
     * only a label, and a JSON null read through it comes back as null for fromJson to report.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "guildId")

    /**
     * Looked up with the GuildInvitationStateType qualifier, so Moshi uses the adapter registered
     * for GuildInvitationState under that annotation.
     */
    private val guildInvitationStateAtGuildInvitationStateTypeAdapter: JsonAdapter<GuildInvitationState> =
        moshi.adapter(GuildInvitationState::class.java,
            setOf(GuildInvitationStateType()), "invitationState")

    /**
     * Used only for extra_message, where null is an accepted value rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "extraMessage")

    override fun fromJson(reader: JsonReader): GuildInvitationExtraData {
        // Problems are collected while reading and reported together at the end
        var errors: Set<String> = emptySet()
        var guildId: String? = null
        var invitationId: String? = null
        var guildName: String? = null
        var guildIcon: String? = null
        var state: GuildInvitationState? = null
        var expiredTime: String? = null
        var extraMessage: String? = null
        // The WasNull flags keep a key that was present but null from being reported a second time
        // as missing after the loop.
        var guildIdWasNull = false
        var invitationIdWasNull = false
        var guildNameWasNull = false
        var guildIconWasNull = false
        var expiredTimeWasNull = false
        reader.beginObject()
        // A cleared 0x10 bit means invite_status was present
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped and unknown keys pass silently.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("guildId", "id", reader, errors)
                        guildIdWasNull = true
                    } else {
                        guildId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("invitationId", "invite_id", reader, errors)
                        invitationIdWasNull = true
                    } else {
                        invitationId = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("guildName", "name", reader, errors)
                        guildNameWasNull = true
                    } else {
                        guildName = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("guildIcon", "decorate_img", reader, errors)
                        guildIconWasNull = true
                    } else {
                        guildIcon = value
                    }
                }
                4 -> {
                    val value = guildInvitationStateAtGuildInvitationStateTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("invitationState", "invite_status", reader, errors)
                    } else {
                        state = value
                    }
                    // The bit is cleared even when the value was null; that case has already added
                    // an error, so the constructor is never reached with a null state.
                    mask0 = mask0 and 0b0010000.inv()
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("expiredTime", "expired_time", reader, errors)
                        expiredTimeWasNull = true
                    } else {
                        expiredTime = value
                    }
                }
                6 -> {
                    // No null check here: an explicit null and an absent key both leave
                    // extraMessage null.
                    extraMessage = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A required field that is still null and was not flagged as explicitly null never
        // appeared in the object.
        if (!guildIdWasNull && guildId == null) {
            errors = MissingPropertyErrors.add("guildId", "id", reader, errors)
        }
        if (!invitationIdWasNull && invitationId == null) {
            errors = MissingPropertyErrors.add("invitationId", "invite_id", reader, errors)
        }
        if (!guildNameWasNull && guildName == null) {
            errors = MissingPropertyErrors.add("guildName", "name", reader, errors)
        }
        if (!guildIconWasNull && guildIcon == null) {
            errors = MissingPropertyErrors.add("guildIcon", "decorate_img", reader, errors)
        }
        if (!expiredTimeWasNull && expiredTime == null) {
            errors = MissingPropertyErrors.add("expiredTime", "expired_time", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Clearing bit 0x10 from -1 gives -17, so this branch runs exactly when invite_status was
        // read; an object with every key but invite_status leaves mask0 at -1 and takes the else
        // branch.
        if (mask0 == -17) {
            // The casts below cannot fail, because a null required field would already have added
            // to errors and thrown.
            @Suppress("UNCHECKED_CAST")
            return GuildInvitationExtraData(
                guildId = guildId as String,
                invitationId = invitationId as String,
                guildName = guildName as String,
                guildIcon = guildIcon as String,
                invitationState = state as GuildInvitationState,
                expiredTime = expiredTime as String,
                extraMessage = extraMessage
            )
        } else {
            // invite_status was absent, so the constructor default is used
            return GuildInvitationExtraData(
                guildId = guildId as String,
                invitationId = invitationId as String,
                guildName = guildName as String,
                guildIcon = guildIcon as String,
                expiredTime = expiredTime as String,
                extraMessage = extraMessage
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GuildInvitationExtraData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // invitationState is always written, so reading this output back clears bit 0x10 and keeps
        // the state instead of the default.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.guildId)
        writer.name("invite_id")
        stringAdapter.toJson(writer, value.invitationId)
        writer.name("name")
        stringAdapter.toJson(writer, value.guildName)
        writer.name("decorate_img")
        stringAdapter.toJson(writer, value.guildIcon)
        writer.name("invite_status")
        guildInvitationStateAtGuildInvitationStateTypeAdapter.toJson(writer, value.invitationState)
        writer.name("expired_time")
        stringAdapter.toJson(writer, value.expiredTime)
        writer.name("extra_message")
        nullableStringAdapter.toJson(writer, value.extraMessage)
        writer.endObject()
    }

    /**
     * The capacity 50 only presizes the builder; the result is
     * GeneratedJsonAdapter(GuildInvitationExtraData).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter").append('(').append("GuildInvitationExtraData")
        append(')')
    }
}
