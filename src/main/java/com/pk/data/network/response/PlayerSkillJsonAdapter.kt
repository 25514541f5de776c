package com.pk.data.network.response

import b30.h_2
import com.pk.data.serialize.BooleanType
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

internal class PlayerSkillJsonAdapter(
    moshi: e0_2
) : s_2<PlayerSkill>() {
    /**
     * Option indexes follow this order: 0 is id through 5 is voice, matching the when branches
     * below.
     */
    private val options: w_2.a_2 = w_2.a_2.a("id", "name", "unit", "diamond", "trial", "voice")

    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "id")

    private val longAdapter: s_2<Long> = moshi.d(Long::class.javaPrimitiveType, emptySet(), "diamond")

    private val booleanAtBooleanTypeAdapter: s_2<Boolean> = moshi.d(
        Boolean::class.java, setOf(BooleanType()), "trial"
    )

    private val nullableStringAdapter: s_2<String?> = moshi.d(String::class.java, emptySet(), "voiceUrl")

    /**
     * Collects every missing or null required field into set and throws once with all of them
     * joined by newlines.
     */
    override fun c(reader: w_2): PlayerSkill {
        var set: Set<String> = emptySet()
        reader.c()
        var id: String? = null
        var name: String? = null
        var unit: String? = null
        var diamond: Long? = null
        var voiceUrl: String? = null // voice
        var trial: Boolean? = null
        // Bit 2 clear means unit was read; -5 is -1 with that bit cleared, which selects the full
        // constructor.
        var mask = -1
        var diamondWasNull = false
        var trialWasNull = false
        // Marks a field already reported as null so the end checks don't report it again as
        // missing.
        var idWasNull = false
        var nameWasNull = false

        while (true) {
            if (reader.q() == false) {
                break
            } else {
                when (reader.O(this.options)) {
                    -1 -> {
                        // Unknown keys: the name and then the value are skipped so the next key
                        // can be matched.
                        reader.R()
                        reader.S()
                    }
                    0 -> {
                        id = stringAdapter.c(reader)
                        if (id == null) {
                            set = r_2.a("id", "id", reader, set)
                            idWasNull = true
                        }
                    }
                    1 -> {
                        name = stringAdapter.c(reader)
                        if (name == null) {
                            set = r_2.a("name", "name", reader, set)
                            nameWasNull = true
                        }
                    }
                    2 -> {
                        unit = stringAdapter.c(reader)
                        // unit was given, so its default is not used
                        mask = -5
                        if (unit == null) {
                            set = r_2.a("unit", "unit", reader, set)
                        }
                    }
                    3 -> {
                        var long = longAdapter.c(reader)
                        if (long == null) {
                            set = r_2.a("diamond", "diamond", reader, set)
                            diamondWasNull = true
                        } else {
                            diamond = long
                        }
                    }
                    4 -> {
                        var boolean = this.booleanAtBooleanTypeAdapter.c(reader)
                        if (boolean == null) {
                            set = r_2.a("trial", "trial", reader, set)
                            trialWasNull = true
                        } else {
                            trial = boolean
                        }
                    }
                    5 -> {
                        // Null or absent voice is accepted and leaves voiceUrl null.
                        voiceUrl = this.nullableStringAdapter.c(reader)
                    }
                }
            }
        }

        // Ends the object; the end checks only run after every key has been seen.
        reader.j()
        // A required key that never appeared is reported here; one that appeared as null was
        // reported in the loop.
        if (idWasNull == false && id == null) {
            set = a_2.a("id", "id", reader, set)
        }

        if (nameWasNull == false && name == null) {
            set = a_2.a("name", "name", reader, set)
        }

        if (diamondWasNull == false && diamond == null) {
            set = a_2.a("diamond", "diamond", reader, set)
        }

        if (trialWasNull == false && trial == null) {
            set = a_2.a("trial", "trial", reader, set)
        }

        if (set.size != 0) {
            throw m_2(set.joinToString("\n"))
        } else if (mask == -5) {
            // The !! casts cannot fail here, since an empty set means every required field was
            // read non-null.
            return PlayerSkill(id!!, name!!, unit!!, diamond!!, trial!!, voiceUrl)
        } else {
            // Omits unit so the constructor's default "" applies.
            return PlayerSkill(id!!, name!!, diamond = diamond!!, trial = trial!!, voiceUrl = voiceUrl)
        }
    }

    /**
     * Writes every key, including unit and a null voice, so output always has all six keys.
     */
    override fun g(writer: b0_2, value_: PlayerSkill?) {
        if (value_ == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            val value = value_
            writer.g()
            writer.u("id")
            stringAdapter.g(writer, value.id)
            writer.u("name")
            stringAdapter.g(writer, value.name)
            writer.u("unit")
            stringAdapter.g(writer, value.unit)
            writer.u("diamond")
            longAdapter.g(writer, value.diamond)
            writer.u("trial")
            booleanAtBooleanTypeAdapter.g(writer, value.trial)
            writer.u("voice")
            nullableStringAdapter.g(writer, value.voiceUrl)
            writer.s()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PlayerSkill)"
    }
}
