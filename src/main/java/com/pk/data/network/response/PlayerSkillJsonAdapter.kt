/*
 * Reads and writes PlayerSkill JSON for Moshi. fromJson walks the object once and matches each key
 * against the options table. It hands each value to one of four adapters resolved at construction,
 * and for each required field it tracks whether the value came as null or never came at all.
 * Problems are collected rather than thrown on sight, then reported together after endObject.
 * toJson emits all six keys in a fixed order.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class PlayerSkillJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerSkill>() {
    /**
     * selectName returns the position of a key in this table, so positions 0 to 5 must stay
     * aligned with the when branches below; an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "unit", "diamond", "trial", "voice")

    /**
     * Shared by id, name and unit, which are all non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Resolved for the primitive long type, since diamond is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "diamond")

    /**
     * Looked up with the BooleanType qualifier, so whatever adapter is registered for that
     * annotation decides how trial is encoded.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(BooleanType()), "trial"
    )

    /**
     * Kept apart from stringAdapter because voice is the only field here that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "voiceUrl")

    override fun fromJson(reader: JsonReader): PlayerSkill {
        // Gathers error messages across all fields so that one exception can report every problem
        // at once.
        var set: Set<String> = emptySet()
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var unit: String? = null
        var diamond: Long? = null
        var voiceUrl: String? = null // voice
        var trial: Boolean? = null
        // Starts at -1, meaning unit was not seen. The unit branch sets it to -5, which is -1 with
        // bit 2 (unit's option index) cleared, and the end of fromJson picks a constructor from
        // this value.
        var mask = -1
        // The WasNull flags stop a field that arrived as an explicit null from also being reported
        // as missing.
        var diamondWasNull = false
        var trialWasNull = false
        var idWasNull = false
        var nameWasNull = false

        while (true) {
            if (reader.hasNext() == false) {
                break
            } else {
                // A key that repeats overwrites the earlier value, but an error recorded for an
                // earlier null stays in set.
                when (reader.selectName(this.options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        id = stringAdapter.fromJson(reader)
                        if (id == null) {
                            set = UnexpectedNullErrors.add("id", "id", reader, set)
                            idWasNull = true
                        }
                    }
                    1 -> {
                        name = stringAdapter.fromJson(reader)
                        if (name == null) {
                            set = UnexpectedNullErrors.add("name", "name", reader, set)
                            nameWasNull = true
                        }
                    }
                    2 -> {
                        unit = stringAdapter.fromJson(reader)
                        // unit was given, so its default is not used
                        mask = -5
                        // Unit needs no WasNull flag because it is never checked as missing; when
                        // it is absent, the default applies.
                        if (unit == null) {
                            set = UnexpectedNullErrors.add("unit", "unit", reader, set)
                        }
                    }
                    3 -> {
                        var long = longAdapter.fromJson(reader)
                        if (long == null) {
                            set = UnexpectedNullErrors.add("diamond", "diamond", reader, set)
                            diamondWasNull = true
                        } else {
                            diamond = long
                        }
                    }
                    4 -> {
                        var boolean = this.booleanAtBooleanTypeAdapter.fromJson(reader)
                        if (boolean == null) {
                            set = UnexpectedNullErrors.add("trial", "trial", reader, set)
                            trialWasNull = true
                        } else {
                            trial = boolean
                        }
                    }
                    5 -> {
                        // No null check here: voice may be null or absent, and either way voiceUrl
                        // stays null.
                        voiceUrl = this.nullableStringAdapter.fromJson(reader)
                    }
                }
            }
        }

        reader.endObject()
        // A required field without a default is reported as missing only when its key never
        // appeared, not when it appeared with a null value.
        if (idWasNull == false && id == null) {
            set = MissingPropertyErrors.add("id", "id", reader, set)
        }

        if (nameWasNull == false && name == null) {
            set = MissingPropertyErrors.add("name", "name", reader, set)
        }

        if (diamondWasNull == false && diamond == null) {
            set = MissingPropertyErrors.add("diamond", "diamond", reader, set)
        }

        if (trialWasNull == false && trial == null) {
            set = MissingPropertyErrors.add("trial", "trial", reader, set)
        }

        // Any recorded error aborts with a JsonDataException whose message puts each entry on its
        // own line.
        if (set.size != 0) {
            throw JsonDataException(set.joinToString("\n"))
        } else if (mask == -5) {
            // Unit was present, so it is passed explicitly; the !! assertions rely on every null
            // or absent required field having put an entry into set.
            return PlayerSkill(id!!, name!!, unit!!, diamond!!, trial!!, voiceUrl)
        } else {
            // Unit was absent, so it is left out and the constructor default applies; for example,
            // an object with only id, name, diamond and trial yields an empty unit and a null
            // voiceUrl.
            return PlayerSkill(id!!, name!!, diamond = diamond!!, trial = trial!!, voiceUrl = voiceUrl)
        }
    }

    /**
     * Writes unit even when it holds its default, and keeps the same key order as the options
     * table; a null PlayerSkill is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PlayerSkill?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            val value = value_
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value.id)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("unit")
            stringAdapter.toJson(writer, value.unit)
            writer.name("diamond")
            longAdapter.toJson(writer, value.diamond)
            writer.name("trial")
            booleanAtBooleanTypeAdapter.toJson(writer, value.trial)
            writer.name("voice")
            nullableStringAdapter.toJson(writer, value.voiceUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerSkill)"
    }
}
