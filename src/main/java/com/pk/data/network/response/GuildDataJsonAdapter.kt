/*
 * Converts GuildData to and from JSON with Moshi. The constructor takes one delegate adapter per
 * property type from the given Moshi instance, and both directions reuse them. fromJson sends each
 * key through the options table to its delegate and records nulls and absent keys rather than
 * stopping at the first one. It then throws a single JsonDataException that lists them all, or
 * builds the object. toJson writes every property under its JSON key in a fixed order.
 */
package com.pk.data.network.response


import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.GuildApplyStateType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors




internal class GuildDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuildData>() {
    /**
     * The position of each name is the index that selectName returns, and it must match the
     * branches of the when in fromJson. For example, "member_limit" is index 3 and fills
     * maxMemberSize, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name", "type", "member_limit", "member_count", "decorate_img", "level_icon",
        "apply_state", "president", "group")

    /**
     * One adapter serves all five String properties (id, name, type, decorate_img, level_icon)
     * when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "id")

    /**
     * Shared by member_limit and member_count.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "maxMemberSize")

    /**
     * Requesting the adapter with a GuildApplyStateType qualifier instance makes Moshi pick the
     * adapter registered for that qualifier, not a plain GuildApplyState adapter. The JSON shape
     * of apply_state therefore depends on that registration.
     */
    private val guildApplyStateAtGuildApplyStateTypeAdapter:
            JsonAdapter<GuildApplyState> =
        moshi.adapter(GuildApplyState::class.java,
            setOf(GuildApplyStateType()), "applyState")

    private val guildMemberDataAdapter: JsonAdapter<GuildMemberData> =
        moshi.adapter(GuildMemberData::class.java, emptySet(), "president")

    /**
     * Typed as nullable because the group key may hold null or be left out without causing an
     * error.
     */
    private val nullableGuildChatGroupDataAdapter: JsonAdapter<GuildChatGroupData?> =
        moshi.adapter(GuildChatGroupData::class.java,
            emptySet(), "chatGroup")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("GuildData").append(')')
    }

    /**
     * Reads exactly one JSON object. Each property is kept in a nullable local that stays null
     * only if its key is absent or explicitly null, and these two cases are told apart so each
     * problem is reported once.
     */
    override fun fromJson(reader: JsonReader): GuildData {
        // Every null or missing required value is collected before failing
        var errors: Set<Throwable> = emptySet()
        // The locals start null so that absence can be detected after the loop. The !! calls at
        // the end depend on the error check having thrown first.
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var maxMemberSize: Int? = null
        var memberCount: Int? = null
        var guildIcon: String? = null
        var guildLevelIcon: String? = null
        // applyState has no WasNull flag because an absent key is not an error: it falls back to
        // the default. An explicit null is still reported in branch 7.
        var applyState: GuildApplyState? = null
        var president: GuildMemberData? = null
        var chatGroup: GuildChatGroupData? = null
        // Values that were present but null are not reported again as missing
        var idWasNull = false
        var nameWasNull = false
        var typeWasNull = false
        var maxMemberSizeWasNull = false
        var memberCountWasNull = false
        var guildIconWasNull = false
        var guildLevelIconWasNull = false
        var presidentWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch 9 for group and the -1 branch for any other key record no error.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // A null is recorded but reading continues. If "id" appears again later
                        // with a value, id gets set, but the recorded error still makes the call
                        // throw.
                        errors = UnexpectedNullErrors.add("id", "id", reader, errors)
                        idWasNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        name = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("type", "type", reader, errors)
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // Each call passes the Kotlin property name and then the JSON key, so
                        // messages can name both, e.g. maxMemberSize and member_limit.
                        errors = UnexpectedNullErrors.add("maxMemberSize", "member_limit", reader, errors)
                        maxMemberSizeWasNull = true
                    } else {
                        maxMemberSize = value
                    }
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("memberCount", "member_count", reader, errors)
                        memberCountWasNull = true
                    } else {
                        memberCount = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("guildIcon", "decorate_img", reader, errors)
                        guildIconWasNull = true
                    } else {
                        guildIcon = value
                    }
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("guildLevelIcon", "level_icon", reader, errors)
                        guildLevelIconWasNull = true
                    } else {
                        guildLevelIcon = value
                    }
                }
                7 -> {
                    val value = guildApplyStateAtGuildApplyStateTypeAdapter.fromJson(reader)
                    // A present-but-null apply_state is an error even though the property has a
                    // default, because the default only covers an absent key.
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("applyState", "apply_state", reader, errors)
                    } else {
                        applyState = value
                    }
                }
                8 -> {
                    val value = guildMemberDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("president", "president", reader, errors)
                        presidentWasNull = true
                    } else {
                        president = value
                    }
                }
                // null and absence both leave chatGroup null, and neither adds an error.
                9 -> chatGroup = nullableGuildChatGroupDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, otherwise the next selectName
                    // would land on the unknown key's value.
                    reader.skipValue()
                }
            }
        }
        // Checks for absent keys run only after the whole object is consumed, because a key may
        // appear anywhere in it.
        reader.endObject()
        // The flag keeps a key sent as null from also being reported as missing. {"id":null}
        // produces one error for id, not two.
        if (!idWasNull && id == null) {
            errors = MissingPropertyErrors.add("id", "id", reader, errors)
        }
        if (!nameWasNull && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (!typeWasNull && type == null) {
            errors = MissingPropertyErrors.add("type", "type", reader, errors)
        }
        if (!maxMemberSizeWasNull && maxMemberSize == null) {
            errors = MissingPropertyErrors.add("maxMemberSize", "member_limit", reader, errors)
        }
        if (!memberCountWasNull && memberCount == null) {
            errors = MissingPropertyErrors.add("memberCount", "member_count", reader, errors)
        }
        if (!guildIconWasNull && guildIcon == null) {
            errors = MissingPropertyErrors.add("guildIcon", "decorate_img", reader, errors)
        }
        if (!guildLevelIconWasNull && guildLevelIcon == null) {
            errors = MissingPropertyErrors.add("guildLevelIcon", "level_icon", reader, errors)
        }
        if (!presidentWasNull && president == null) {
            errors = MissingPropertyErrors.add("president", "president", reader, errors)
        }
        // All collected errors go into one exception, one per line. An object lacking both id and
        // name fails with a two-line message.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means every required local is non-null, so none of the !! can throw.
        // A missing apply_state becomes NOT_APPLY_ANY_GUILD.
        return GuildData(
            id = id!!,
            name = name!!,
            type = type!!,
            maxMemberSize = maxMemberSize!!,
            memberCount = memberCount!!,
            guildIcon = guildIcon!!,
            guildLevelIcon = guildLevelIcon!!,
            applyState = applyState ?: GuildApplyState.NOT_APPLY_ANY_GUILD,
            president = president!!,
            chatGroup = chatGroup
        )
    }

    /**
     * A null GuildData is rejected here. Moshi's nullSafe() wrapper is the way to allow writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value: GuildData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("member_limit")
        intAdapter.toJson(writer, value.maxMemberSize)
        writer.name("member_count")
        intAdapter.toJson(writer, value.memberCount)
        writer.name("decorate_img")
        stringAdapter.toJson(writer, value.guildIcon)
        writer.name("level_icon")
        stringAdapter.toJson(writer, value.guildLevelIcon)
        writer.name("apply_state")
        // Uses the same qualified adapter as fromJson, so apply_state is written in the form it is
        // read back.
        guildApplyStateAtGuildApplyStateTypeAdapter.toJson(writer, value.applyState)
        writer.name("president")
        guildMemberDataAdapter.toJson(writer, value.president)
        writer.name("group")
        // chatGroup may be null here and is passed to its nullable adapter as is.
        nullableGuildChatGroupDataAdapter.toJson(writer, value.chatGroup)
        writer.endObject()
    }

}
