/*
 * Reads and writes CreateSkillRequest with Moshi as a JSON object of two integers and three
 * strings. fromJson dispatches each recognized key by its options index, records explicit nulls as
 * errors, and flags those fields so they are not also reported missing. Absent keys are added to
 * the same error set after endObject, and one JsonDataException carries them all. toJson writes
 * the five keys in options order and rejects a null request.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class CreateSkillRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateSkillRequest>() {
    /**
     * Positions 0 to 4 here select the when branches in fromJson, so this list and the branch
     * numbers must change together.
     */
    private val options =
        JsonReader.Options.of(
            "skill_id",
            "level_id",
            "description",
            "thumb",
            "voice",
        )

    /**
     * skillId and levelId share the int adapter, and the three text fields share the string
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "skillId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString() = "GeneratedJsonAdapter(CreateSkillRequest)"

    override fun fromJson(reader: JsonReader): CreateSkillRequest {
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
        // Holds every null and missing-key error found, so a payload with several problems fails
        // once with all of them.
        var errorMessage: kotlin.collections.Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers any key outside options; its name and its value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val skillIdTmp = intAdapter.fromJson(reader)
                    if (skillIdTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("skillId", "skill_id", reader, errorMessage)
                        // Flagging here stops the missing-key pass from reporting skill_id a
                        // second time.
                        skillIdSet = true
                    } else skillId = skillIdTmp
                }
                1 -> {
                    val levelIdTmp = intAdapter.fromJson(reader)
                    if (levelIdTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("levelId", "level_id", reader, errorMessage)
                        levelIdSet = true
                    } else levelId = levelIdTmp
                }
                2 -> {
                    val descriptionTmp = stringAdapter.fromJson(reader)
                    if (descriptionTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("description", "description", reader, errorMessage)
                        descriptionSet = true
                    } else description = descriptionTmp
                }
                3 -> {
                    val skillThumbTmp = stringAdapter.fromJson(reader)
                    if (skillThumbTmp == null) {
                        // Property and JSON names differ here: skillThumb is read from "thumb".
                        errorMessage = UnexpectedNullErrors.add("skillThumb", "thumb", reader, errorMessage)
                        skillThumbSet = true
                    } else skillThumb = skillThumbTmp
                }
                4 -> {
                    val voiceTmp = stringAdapter.fromJson(reader)
                    if (voiceTmp == null) {
                        errorMessage = UnexpectedNullErrors.add("voice", "voice", reader, errorMessage)
                        voiceSet = true
                    } else voice = voiceTmp
                }
            }
        }
        reader.endObject()
        // Example: {"skill_id":1,"level_id":2,"description":"d","thumb":"t"} arrives here with
        // only voice unset and unflagged, so exactly one missing error, for voice, is added below.
        if (!skillIdSet && skillId == null) {
            errorMessage = MissingPropertyErrors.add("skillId", "skill_id", reader, errorMessage)
        }
        if (!levelIdSet && levelId == null) {
            errorMessage = MissingPropertyErrors.add("levelId", "level_id", reader, errorMessage)
        }
        if (!descriptionSet && description == null) {
            errorMessage = MissingPropertyErrors.add("description", "description", reader, errorMessage)
        }
        if (!skillThumbSet && skillThumb == null) {
            errorMessage = MissingPropertyErrors.add("skillThumb", "thumb", reader, errorMessage)
        }
        if (!voiceSet && voice == null) {
            errorMessage = MissingPropertyErrors.add("voice", "voice", reader, errorMessage)
        }
        // Any error aborts before construction, so no partly filled request is returned.
        if (errorMessage.isNotEmpty()) {
            throw JsonDataException(errorMessage.joinToString("\n"))
        }
        // Each !! sees a non-null value, because every null path added an error and threw above.
        return CreateSkillRequest(
            skillId = skillId!!,
            levelId = levelId!!,
            description = description!!,
            skillThumb = skillThumb!!,
            voice = voice!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateSkillRequest?) {
        // Passing null throws; wrapping this adapter in nullSafe() is the way to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skill_id")
        intAdapter.toJson(writer, value.skillId)
        writer.name("level_id")
        intAdapter.toJson(writer, value.levelId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.skillThumb)
        writer.name("voice")
        stringAdapter.toJson(writer, value.voice)
        writer.endObject()
    }
}
