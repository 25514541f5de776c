package com.pk.data.network.request

import b30.h_2
import d8.a_2
import e7.r_2
import e80.m_2
import w10.b0_2
import w10.e0_2
import w10.s_2
import w10.w_2

class CreateSkillRequestJsonAdapter(
    moshi: e0_2,
) : s_2<CreateSkillRequest>() {
    /**
     * The order of these keys defines the indexes 0 to 4 used by c.
     */
    private val options =
        w_2.a_2.a(
            "skill_id",
            "level_id",
            "description",
            "thumb",
            "voice",
        )

    /**
     * One primitive int adapter handles both skillId and levelId.
     */
    private val intAdapter: s_2<Int> = moshi.d(Integer.TYPE, emptySet(), "skillId")
    private val stringAdapter: s_2<String> = moshi.d(String::class.java, emptySet(), "description")

    override fun toString() = "GeneratedJsonAdapter(CreateSkillRequest)"

    /**
     * Reads one object; missing or null fields are gathered and reported together in one
     * exception.
     */
    override fun c(reader: w_2): CreateSkillRequest {
        var skillId: Int? = null
        var levelId: Int? = null
        var description: String? = null
        var skillThumb: String? = null
        var voice: String? = null
        var skillIdSet = false
        var levelIdSet = false
        var descriptionSet = false
        var skillThumbSet = false
        var voiceSet = false
        var errorMessage: kotlin.collections.Set<String> = emptySet()
        reader.c()
        while (reader.q()) {
            when (reader.O(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.R()
                    reader.S()
                }
                0 -> {
                    val skillIdTmp = intAdapter.c(reader)
                    if (skillIdTmp == null) {
                        errorMessage = r_2.a("skillId", "skill_id", reader, errorMessage)
                        // An explicit null is recorded here, and the flag prevents a duplicate
                        // absent-key message later.
                        skillIdSet = true
                    } else skillId = skillIdTmp
                }
                1 -> {
                    val levelIdTmp = intAdapter.c(reader)
                    if (levelIdTmp == null) {
                        errorMessage = r_2.a("levelId", "level_id", reader, errorMessage)
                        levelIdSet = true
                    } else levelId = levelIdTmp
                }
                2 -> {
                    val descriptionTmp = stringAdapter.c(reader)
                    if (descriptionTmp == null) {
                        errorMessage = r_2.a("description", "description", reader, errorMessage)
                        descriptionSet = true
                    } else description = descriptionTmp
                }
                3 -> {
                    val skillThumbTmp = stringAdapter.c(reader)
                    if (skillThumbTmp == null) {
                        errorMessage = r_2.a("skillThumb", "thumb", reader, errorMessage)
                        skillThumbSet = true
                    } else skillThumb = skillThumbTmp
                }
                4 -> {
                    val voiceTmp = stringAdapter.c(reader)
                    if (voiceTmp == null) {
                        errorMessage = r_2.a("voice", "voice", reader, errorMessage)
                        voiceSet = true
                    } else voice = voiceTmp
                }
            }
        }
        // Absence is judged only after the object is fully read, because keys may arrive in any
        // order.
        reader.j()
        if (!skillIdSet && skillId == null) {
            errorMessage = a_2.a("skillId", "skill_id", reader, errorMessage)
        }
        if (!levelIdSet && levelId == null) {
            errorMessage = a_2.a("levelId", "level_id", reader, errorMessage)
        }
        if (!descriptionSet && description == null) {
            errorMessage = a_2.a("description", "description", reader, errorMessage)
        }
        if (!skillThumbSet && skillThumb == null) {
            errorMessage = a_2.a("skillThumb", "thumb", reader, errorMessage)
        }
        if (!voiceSet && voice == null) {
            errorMessage = a_2.a("voice", "voice", reader, errorMessage)
        }
        // For example, an empty object gives five joined lines, one per field.
        if (errorMessage.isNotEmpty()) {
            throw m_2(errorMessage.joinToString("\n"))
        }
        // All five !! are guaranteed by the error check above.
        return CreateSkillRequest(
            skillId = skillId!!,
            levelId = levelId!!,
            description = description!!,
            skillThumb = skillThumb!!,
            voice = voice!!,
        )
    }

    /**
     * Writes skill_id, level_id, description, thumb, voice in that order; a null value throws.
     */
    override fun g(writer: b0_2, value: CreateSkillRequest?) {
        if (value == null) {
            throw h_2("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.u("skill_id")
        intAdapter.g(writer, value.skillId)
        writer.u("level_id")
        intAdapter.g(writer, value.levelId)
        writer.u("description")
        stringAdapter.g(writer, value.description)
        writer.u("thumb")
        stringAdapter.g(writer, value.skillThumb)
        writer.u("voice")
        stringAdapter.g(writer, value.voice)
        writer.s()
    }
}
