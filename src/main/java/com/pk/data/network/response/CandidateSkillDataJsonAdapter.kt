package com.pk.data.network.response

import b30.h_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

/**
 * Reads and writes CandidateSkillData. All eight keys are required and non-null, and there are no
 * defaults, so construction is always direct.
 */
class CandidateSkillDataJsonAdapter(
    moshi: e0_2
) : s_2<CandidateSkillData>() {
    /**
     * The index of each name here is the branch number in the when below.
     */
    private val options: w_2.a_2 =
        w_2.a_2.a(
            "user_skill_id",
            "name",
            "unit",
            "diamond",
            "voice",
            "voice_len",
            "order_count",
            "description",
        )

    /**
     * One int adapter serves both user_skill_id and voice_len. The long adapter likewise serves
     * diamond and order_count, and the string adapter serves name, unit, voice and description.
     */
    private val intAdapter: s_2<Int> =
        moshi.d(
            Int::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "userSkillId",
        )

    private val stringAdapter: s_2<String> =
        moshi.d(
            String::class.java,
            kotlin.collections.emptySet(),
            "name",
        )

    private val longAdapter: s_2<Long> =
        moshi.d(
            Long::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "diamond",
        )

    override fun c(reader: w_2): CandidateSkillData {
        var errorSet: Set<String> = emptySet()
        reader.c()
        var userSkillId: Int? = null
        var name: String? = null
        var unit: String? = null
        var diamond: Long? = null
        var voice: String? = null
        var voiceDuration: Int? = null
        var orderCount: Long? = null
        var description: String? = null

        // Each flag marks a key that arrived as an explicit null and was already reported. This
        // keeps the missing-key checks after the loop from adding a duplicate error.
        var userSkillIdSetNull = false
        var nameSetNull = false
        var unitSetNull = false
        var diamondSetNull = false
        var voiceSetNull = false
        var voiceDurationSetNull = false
        var orderCountSetNull = false
        var descriptionSetNull = false
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unrecognised keys are skipped and not treated as errors.
                    reader.R()
                    reader.S()
                }

                0 -> {
                    userSkillId = intAdapter.c(reader)
                    if (userSkillId == null) {
                        errorSet = r_2.a("userSkillId", "user_skill_id", reader, errorSet)
                        userSkillIdSetNull = true
                        continue
                    }
                }

                1 -> {
                    name = stringAdapter.c(reader)
                    if (name == null) {
                        errorSet = r_2.a("name", "name", reader, errorSet)
                        nameSetNull = true
                        continue
                    }
                }

                2 -> {
                    unit = stringAdapter.c(reader)
                    if (unit == null) {
                        errorSet = r_2.a("unit", "unit", reader, errorSet)
                        unitSetNull = true
                        continue
                    }
                }

                3 -> {
                    diamond = longAdapter.c(reader)
                    if (diamond == null) {
                        errorSet = r_2.a("diamond", "diamond", reader, errorSet)
                        diamondSetNull = true
                        continue
                    }
                }

                4 -> {
                    voice = stringAdapter.c(reader)
                    if (voice == null) {
                        errorSet = r_2.a("voice", "voice", reader, errorSet)
                        voiceSetNull = true
                        continue
                    }
                }

                5 -> {
                    voiceDuration = intAdapter.c(reader)
                    if (voiceDuration == null) {
                        errorSet = r_2.a("voiceDuration", "voice_len", reader, errorSet)
                        voiceDurationSetNull = true
                        continue
                    }
                }

                6 -> {
                    orderCount = longAdapter.c(reader)
                    if (orderCount == null) {
                        errorSet = r_2.a("orderCount", "order_count", reader, errorSet)
                        orderCountSetNull = true
                        continue
                    }
                }

                7 -> {
                    description = stringAdapter.c(reader)
                    if (description == null) {
                        errorSet = r_2.a("description", "description", reader, errorSet)
                        descriptionSetNull = true
                        continue
                    }
                }
            }
        }
        reader.j()
        // These checks report required keys that never appeared in the object.
        if (!userSkillIdSetNull && userSkillId == null) {
            errorSet = d8.a_2.a("userSkillId", "user_skill_id", reader, errorSet)
        }

        if (!nameSetNull && name == null) {
            errorSet = d8.a_2.a("name", "name", reader, errorSet)
        }

        if (!unitSetNull && unit == null) {
            errorSet = d8.a_2.a("unit", "unit", reader, errorSet)
        }

        if (!diamondSetNull && diamond == null) {
            errorSet = d8.a_2.a("diamond", "diamond", reader, errorSet)
        }

        if (!voiceSetNull && voice == null) {
            errorSet = d8.a_2.a("voice", "voice", reader, errorSet)
        }

        if (!voiceDurationSetNull && voiceDuration == null) {
            errorSet = d8.a_2.a("voiceDuration", "voice_len", reader, errorSet)
        }

        if (!orderCountSetNull && orderCount == null) {
            errorSet = d8.a_2.a("orderCount", "order_count", reader, errorSet)
        }

        if (!descriptionSetNull && description == null) {
            errorSet = d8.a_2.a("description", "description", reader, errorSet)
        }

        // Every collected error is thrown together, one message per line.
        if (errorSet.size != 0) {
            throw m_2(errorSet.joinToString("\n"))
        }
        // Every !! is safe here: each null field has added an error, and any error has already
        // thrown.
        return CandidateSkillData(
            userSkillId!!,
            name!!,
            unit!!,
            diamond!!,
            voice!!,
            voiceDuration!!,
            orderCount!!,
            description!!,
        )
    }

    /**
     * Writes all eight keys in declaration order, so the output can be read back by this adapter.
     */
    override fun g(
        writer: b0_2,
        value: CandidateSkillData?,
    ) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.g()
            writer.u("user_skill_id")
            intAdapter.g(writer, value.userSkillId)
            writer.u("name")
            stringAdapter.g(writer, value.name)
            writer.u("unit")
            stringAdapter.g(writer, value.unit)
            writer.u("diamond")
            longAdapter.g(writer, value.diamond)
            writer.u("voice")
            stringAdapter.g(writer, value.voice)
            writer.u("voice_len")
            intAdapter.g(writer, value.voiceDuration)
            writer.u("order_count")
            longAdapter.g(writer, value.orderCount)
            writer.u("description")
            stringAdapter.g(writer, value.description)
            writer.s()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CandidateSkillData)"
}
