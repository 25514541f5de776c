/*
 * Reads and writes CandidateSkillData as a JSON object whose eight keys are all required and
 * non-null. fromJson dispatches each key by its index in options and records an unexpected-null
 * error for an explicit null or a missing-property error for an absent key. It throws one
 * JsonDataException listing every problem only after the object is fully read. No property has a
 * default, so the object is built through the primary constructor without a mask. toJson writes
 * all eight keys in the same order as options.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class CandidateSkillDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CandidateSkillData>() {
    /**
     * selectName returns the position in this list, and the branches 0 to 7 in fromJson depend on
     * it: voice_len at 5 feeds voiceDuration and order_count at 6 feeds orderCount.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * Serves both user_skill_id and voice_len, just as longAdapter serves both diamond and
     * order_count.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "userSkillId",
        )

    /**
     * Used for name, unit, voice and description alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            kotlin.collections.emptySet(),
            "name",
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            kotlin.collections.emptySet(),
            "diamond",
        )

    override fun fromJson(reader: JsonReader): CandidateSkillData {
        var errorSet: Set<String> = emptySet()
        reader.beginObject()
        // Each value starts as null, so after the loop a null means the key was absent or held
        // null; the flags below tell these two cases apart.
        var userSkillId: Int? = null
        var name: String? = null
        var unit: String? = null
        var diamond: Long? = null
        var voice: String? = null
        var voiceDuration: Int? = null
        var orderCount: Long? = null
        var description: String? = null

        // A flag set here suppresses the missing-property error for its property, so each property
        // yields at most one error.
        var userSkillIdSetNull = false
        var nameSetNull = false
        var unitSetNull = false
        var diamondSetNull = false
        var voiceSetNull = false
        var voiceDurationSetNull = false
        var orderCountSetNull = false
        var descriptionSetNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userSkillId = intAdapter.fromJson(reader)
                    if (userSkillId == null) {
                        errorSet = UnexpectedNullErrors.add("userSkillId", "user_skill_id", reader, errorSet)
                        userSkillIdSetNull = true
                        // continue moves on to the next key with the property still null, leaving
                        // the error check after the loop to pass over it because of the flag.
                        continue
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        errorSet = UnexpectedNullErrors.add("name", "name", reader, errorSet)
                        nameSetNull = true
                        continue
                    }
                }

                2 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) {
                        errorSet = UnexpectedNullErrors.add("unit", "unit", reader, errorSet)
                        unitSetNull = true
                        continue
                    }
                }

                3 -> {
                    diamond = longAdapter.fromJson(reader)
                    if (diamond == null) {
                        errorSet = UnexpectedNullErrors.add("diamond", "diamond", reader, errorSet)
                        diamondSetNull = true
                        continue
                    }
                }

                4 -> {
                    voice = stringAdapter.fromJson(reader)
                    if (voice == null) {
                        errorSet = UnexpectedNullErrors.add("voice", "voice", reader, errorSet)
                        voiceSetNull = true
                        continue
                    }
                }

                5 -> {
                    // The JSON key voice_len lands in voiceDuration, and the same pairing is used
                    // in the error calls and in toJson.
                    voiceDuration = intAdapter.fromJson(reader)
                    if (voiceDuration == null) {
                        errorSet = UnexpectedNullErrors.add("voiceDuration", "voice_len", reader, errorSet)
                        voiceDurationSetNull = true
                        continue
                    }
                }

                6 -> {
                    orderCount = longAdapter.fromJson(reader)
                    if (orderCount == null) {
                        errorSet = UnexpectedNullErrors.add("orderCount", "order_count", reader, errorSet)
                        orderCountSetNull = true
                        continue
                    }
                }

                7 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        errorSet = UnexpectedNullErrors.add("description", "description", reader, errorSet)
                        descriptionSetNull = true
                        continue
                    }
                }
            }
        }
        // The object is fully consumed before validation, so the reader is positioned after it
        // even if an exception follows.
        reader.endObject()
        // Each check adds an error only when its key never appeared, so an object with both name
        // and unit absent gets two missing-property lines.
        if (!userSkillIdSetNull && userSkillId == null) {
            errorSet = MissingPropertyErrors.add("userSkillId", "user_skill_id", reader, errorSet)
        }

        if (!nameSetNull && name == null) {
            errorSet = MissingPropertyErrors.add("name", "name", reader, errorSet)
        }

        if (!unitSetNull && unit == null) {
            errorSet = MissingPropertyErrors.add("unit", "unit", reader, errorSet)
        }

        if (!diamondSetNull && diamond == null) {
            errorSet = MissingPropertyErrors.add("diamond", "diamond", reader, errorSet)
        }

        if (!voiceSetNull && voice == null) {
            errorSet = MissingPropertyErrors.add("voice", "voice", reader, errorSet)
        }

        if (!voiceDurationSetNull && voiceDuration == null) {
            errorSet = MissingPropertyErrors.add("voiceDuration", "voice_len", reader, errorSet)
        }

        if (!orderCountSetNull && orderCount == null) {
            errorSet = MissingPropertyErrors.add("orderCount", "order_count", reader, errorSet)
        }

        if (!descriptionSetNull && description == null) {
            errorSet = MissingPropertyErrors.add("description", "description", reader, errorSet)
        }

        // For example, an object whose only key is name with a null value yields one
        // unexpected-null line for name and seven missing-property lines, all joined by newlines.
        if (errorSet.size != 0) {
            throw JsonDataException(errorSet.joinToString("\n"))
        }
        // Every !! here holds, since any null value would have added an error and thrown above.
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

    override fun toJson(
        writer: JsonWriter,
        value: CandidateSkillData?,
    ) {
        // Null input is refused; callers who want null output must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All eight keys are written unconditionally, though unknown keys that were skipped
            // while reading are not restored.
            writer.beginObject()
            writer.name("user_skill_id")
            intAdapter.toJson(writer, value.userSkillId)
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("unit")
            stringAdapter.toJson(writer, value.unit)
            writer.name("diamond")
            longAdapter.toJson(writer, value.diamond)
            writer.name("voice")
            stringAdapter.toJson(writer, value.voice)
            writer.name("voice_len")
            intAdapter.toJson(writer, value.voiceDuration)
            writer.name("order_count")
            longAdapter.toJson(writer, value.orderCount)
            writer.name("description")
            stringAdapter.toJson(writer, value.description)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(CandidateSkillData)"
}
