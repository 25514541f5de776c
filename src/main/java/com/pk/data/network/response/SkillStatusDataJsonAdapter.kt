/*
 * Converts SkillStatusData to and from JSON under the keys given by its @Json names. fromJson
 * walks the object once, matching each key to a slot through the options table and storing it in a
 * nullable local. After the object ends, it checks that every required field was filled and throws
 * a single exception listing all problems before building the instance. toJson writes the eleven
 * keys in a fixed order using the same per-type adapters created in the constructor.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SkillStatusDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkillStatusData>() {
    /**
     * Key order fixes the indexes that selectName returns: "id" is 0 and "skill" is 10, matching
     * the when branches in fromJson; a key that is not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "thumb", "description", "diamond", "voice", "voice_len", "trial", "status", "reason", "level", "skill")
    /**
     * One Int adapter serves id, diamond and status, and one String adapter serves every non-null
     * string field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thumb")
    /**
     * The BooleanType annotation instance is a qualifier, so the Moshi instance must supply a
     * Boolean adapter for that qualifier or construction fails.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(BooleanType()), "trial")
    /**
     * reason is the only field allowed to be null, so it gets its own nullable adapter and no null
     * flag.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")
    private val levelDataAdapter: JsonAdapter<LevelData> = moshi.adapter(LevelData::class.java, emptySet(), "level")
    private val simpleSkillDataAdapter: JsonAdapter<SimpleSkillData> = moshi.adapter(SimpleSkillData::class.java, emptySet(), "skill")

    /**
     * Returns a fully built instance or throws JsonDataException; it never returns a partial
     * object.
     */
    override fun fromJson(reader: JsonReader): SkillStatusData {
        // Every null or missing property is collected and reported together
        var errors: Set<JsonDataException> = emptySet()
        reader.beginObject()
        var id: Int? = null
        var thumb: String? = null
        var description: String? = null
        var diamond: Int? = null
        var voice: String? = null
        var voiceLength: String? = null
        var trial: Boolean? = null
        var status: Int? = null
        var reason: String? = null
        var level: LevelData? = null
        var skill: SimpleSkillData? = null
        // The Null flags record that a key was present with an explicit null, so the later
        // missing-property check does not report the same field twice.
        var idNull: Boolean = false
        var thumbNull: Boolean = false
        var descriptionNull: Boolean = false
        var diamondNull: Boolean = false
        var voiceNull: Boolean = false
        var voiceLengthNull: Boolean = false
        var trialNull: Boolean = false
        var statusNull: Boolean = false
        var levelNull: Boolean = false
        var skillNull: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // On null, the let block records an unexpectedNull error, sets the flag and yields
                // the current value, which stays null unless the key appeared earlier. For {"id":
                // null}, errors gets one entry, idNull becomes true and id stays null.
                0 ->
                    id = intAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("id", "id", reader)
                        idNull = true
                        id
                    }
                1 ->
                    thumb = stringAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("thumb", "thumb", reader)
                        thumbNull = true
                        thumb
                    }
                2 ->
                    description = stringAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("description", "description", reader)
                        descriptionNull = true
                        description
                    }
                3 ->
                    diamond = intAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("diamond", "diamond", reader)
                        diamondNull = true
                        diamond
                    }
                4 ->
                    voice = stringAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("voice", "voice", reader)
                        voiceNull = true
                        voice
                    }
                5 ->
                    voiceLength = stringAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("voiceLength", "voice_len", reader)
                        voiceLengthNull = true
                        voiceLength
                    }
                6 ->
                    trial = booleanAtBooleanTypeAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("trial", "trial", reader)
                        trialNull = true
                        trial
                    }
                7 ->
                    status = intAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("status", "status", reader)
                        statusNull = true
                        status
                    }
                // A null or absent reason is accepted and simply leaves the field null.
                8 ->
                    reason = nullableStringAdapter.fromJson(reader)
                9 ->
                    level = levelDataAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("level", "level", reader)
                        levelNull = true
                        level
                    }
                10 ->
                    skill = simpleSkillDataAdapter.fromJson(reader) ?: let {
                        errors = errors + Util.unexpectedNull("skill", "skill", reader)
                        skillNull = true
                        skill
                    }
                -1 -> {
                    // selectName does not consume a name it fails to match, so the unknown name
                    // and then its whole value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reports a field as missing only when it never appeared and was not already flagged as
        // null.
        if (!idNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader)
        }
        if (!thumbNull && thumb == null) {
            errors = errors + Util.missingProperty("thumb", "thumb", reader)
        }
        if (!descriptionNull && description == null) {
            errors = errors + Util.missingProperty("description", "description", reader)
        }
        if (!diamondNull && diamond == null) {
            errors = errors + Util.missingProperty("diamond", "diamond", reader)
        }
        if (!voiceNull && voice == null) {
            errors = errors + Util.missingProperty("voice", "voice", reader)
        }
        if (!voiceLengthNull && voiceLength == null) {
            errors = errors + Util.missingProperty("voiceLength", "voice_len", reader)
        }
        if (!trialNull && trial == null) {
            errors = errors + Util.missingProperty("trial", "trial", reader)
        }
        if (!statusNull && status == null) {
            errors = errors + Util.missingProperty("status", "status", reader)
        }
        if (!levelNull && level == null) {
            errors = errors + Util.missingProperty("level", "level", reader)
        }
        if (!skillNull && skill == null) {
            errors = errors + Util.missingProperty("skill", "skill", reader)
        }
        // All problems go into one exception, one message per line; JSON lacking "thumb" and
        // holding "id": null produces two lines.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! calls cannot fail here, because an empty error set means every required local was
        // assigned a non-null value.
        val result = SkillStatusData(
            id = id!!,
            thumb = thumb!!,
            description = description!!,
            diamond = diamond!!,
            voice = voice!!,
            voiceLength = voiceLength!!,
            trial = trial!!,
            status = status!!,
            reason = reason,
            level = level!!,
            skill = skill!!
        )
        return result
    }

    /**
     * A null value throws instead of writing JSON null, so callers that may pass null need the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: SkillStatusData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.thumb)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("diamond")
        intAdapter.toJson(writer, value.diamond)
        writer.name("voice")
        stringAdapter.toJson(writer, value.voice)
        writer.name("voice_len")
        stringAdapter.toJson(writer, value.voiceLength)
        writer.name("trial")
        booleanAtBooleanTypeAdapter.toJson(writer, value.trial)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("reason")
        // reason goes through the nullable adapter, so a null value is handed to the writer rather
        // than throwing.
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("level")
        levelDataAdapter.toJson(writer, value.level)
        writer.name("skill")
        simpleSkillDataAdapter.toJson(writer, value.skill)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is only an initial capacity hint for the builder.
        return buildString(
            46
        ) {
            append(
                "GeneratedJsonAdapter(SkillStatusData)"
            )
        }
    }
}
