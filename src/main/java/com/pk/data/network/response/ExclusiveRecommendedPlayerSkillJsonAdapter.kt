/*
 * Converts between JSON objects and ExclusiveRecommendedPlayerSkill with Moshi, mapping eight
 * snake_case JSON keys onto the model's properties. fromJson walks the object once and dispatches
 * each key by its index in options to one of two shared delegate adapters. It keeps values in
 * locals and collects problems in a set that grows as it goes. After the loop it adds an error for
 * each required property it never saw, then either builds the model or throws one
 * JsonDataException listing every problem. toJson writes the same eight keys in a fixed order
 * through the same delegates, and every one of the eight properties is required and non-null.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ExclusiveRecommendedPlayerSkillJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExclusiveRecommendedPlayerSkill>() {

    /**
     * Key order here fixes the index that selectName returns, from 0 for user_skill_id to 7 for
     * description. The when branches in fromJson rely on that numbering, so inserting or
     * reordering a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_skill_id",
        "tag_icon",
        "name",
        "voice",
        "voice_len",
        "diamond",
        "unit",
        "description"
    )

    /**
     * One String adapter serves all seven string keys. The "skillId" argument is only the property
     * name Moshi associates with the lookup, not a limit on which keys it reads.
     */
    private final val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet<Annotation>(), "skillId"
    )

    /**
     * Built from the primitive int type and used only for diamond, in both directions.
     */
    private final val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "diamond"
    )

    override fun fromJson(jsonReader: JsonReader): ExclusiveRecommendedPlayerSkill? {
        // Collects one message per problem across the whole object instead of failing on the
        // first, so a payload with three bad fields yields one exception naming all three.
        var set = emptySet<String>()
        jsonReader.beginObject()
        var s: String? = null
        var s2: String? = null
        var s3: String? = null
        var s4: String? = null
        var s5: String? = null
        var intValue: Int? = null
        var s6: String? = null
        var s7: String? = null
        // Each z flag marks that its property was present but null. The after-loop checks consult
        // it so that such a property gets only the unexpected-null error and not a second
        // missing-property error.
        var z = false
        var z2 = false
        var z3 = false
        var z4 = false
        var z5 = false
        var z6 = false
        var z7 = false
        var z8 = false
        // A key that appears twice is read twice, and a later non-null value overwrites the
        // earlier one. A null on either occurrence still leaves its error in set, so the object
        // fails even if the other occurrence was valid.
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, which keeps the reader
                    // aligned for the next pair. Nested objects or arrays under such keys are
                    // skipped whole.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }

                0 -> {
                    val fromJson = stringAdapter.fromJson(jsonReader)
                    if (fromJson != null) {
                        s = fromJson
                    } else {
                        set = UnexpectedNullErrors.add("skillId", "user_skill_id", jsonReader, set)
                        z = true
                    }
                }

                1 -> {
                    val fromJson2 = stringAdapter.fromJson(jsonReader)
                    if (fromJson2 != null) {
                        s2 = fromJson2
                    } else {
                        set = UnexpectedNullErrors.add("tagIcon", "tag_icon", jsonReader, set)
                        z2 = true
                    }
                }

                2 -> {
                    val fromJson3 = stringAdapter.fromJson(jsonReader)
                    if (fromJson3 != null) {
                        s3 = fromJson3
                    } else {
                        set = UnexpectedNullErrors.add("name", "name", jsonReader, set)
                        z3 = true
                    }
                }

                3 -> {
                    val fromJson4 = stringAdapter.fromJson(jsonReader)
                    if (fromJson4 != null) {
                        s4 = fromJson4
                    } else {
                        set = UnexpectedNullErrors.add("voiceUrl", "voice", jsonReader, set)
                        z4 = true
                    }
                }

                4 -> {
                    val fromJson5 = stringAdapter.fromJson(jsonReader)
                    if (fromJson5 != null) {
                        s5 = fromJson5
                    } else {
                        set = UnexpectedNullErrors.add("voiceLength", "voice_len", jsonReader, set)
                        z5 = true
                    }
                }

                5 -> {
                    val fromJson6 = intAdapter.fromJson(jsonReader)
                    if (fromJson6 != null) {
                        intValue = fromJson6
                    } else {
                        set = UnexpectedNullErrors.add("diamond", "diamond", jsonReader, set)
                        z6 = true
                    }
                }

                6 -> {
                    val fromJson7 = stringAdapter.fromJson(jsonReader)
                    if (fromJson7 != null) {
                        s6 = fromJson7
                    } else {
                        set = UnexpectedNullErrors.add("unit", "unit", jsonReader, set)
                        z7 = true
                    }
                }

                7 -> {
                    val fromJson8 = stringAdapter.fromJson(jsonReader)
                    if (fromJson8 != null) {
                        s7 = fromJson8
                    } else {
                        set = UnexpectedNullErrors.add("description", "description", jsonReader, set)
                        z8 = true
                    }
                }
            }
        }
        // The missing checks run only after endObject, once every key has been seen. Example:
        // {"name":"a","voice":null} flags voice as null and leaves six properties absent, so set
        // holds seven messages.
        jsonReader.endObject()
        if (!z && s == null) {
            set = MissingPropertyErrors.add("skillId", "user_skill_id", jsonReader, set)
        }
        if (!z2 && s2 == null) {
            set = MissingPropertyErrors.add("tagIcon", "tag_icon", jsonReader, set)
        }
        if (!z3 && s3 == null) {
            set = MissingPropertyErrors.add("name", "name", jsonReader, set)
        }
        if (!z4 && s4 == null) {
            set = MissingPropertyErrors.add("voiceUrl", "voice", jsonReader, set)
        }
        if (!z5 && s5 == null) {
            set = MissingPropertyErrors.add("voiceLength", "voice_len", jsonReader, set)
        }
        if (!z6 && intValue == null) {
            set = MissingPropertyErrors.add("diamond", "diamond", jsonReader, set)
        }
        if (!z7 && s6 == null) {
            set = MissingPropertyErrors.add("unit", "unit", jsonReader, set)
        }
        if (!z8 && s7 == null) {
            set = MissingPropertyErrors.add("description", "description", jsonReader, set)
        }
        // An empty set implies every local was assigned a non-null value, which is what makes the
        // !! assertions hold. Arguments are passed positionally, so they must follow the
        // constructor's parameter order.
        if (set.size == 0) {
            return ExclusiveRecommendedPlayerSkill(
                s!!, s2!!, s3!!, s4!!, s5!!, intValue!!, s6!!, s7!!
            )
        }
        // All collected messages are joined with newlines into a single exception.
        throw JsonDataException(
            set.joinToString("\n")
        )
    }

    /**
     * Writes every property unconditionally and in options order. A null model is rejected rather
     * than written as JSON null, so callers needing nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(jsonWriter: JsonWriter, exclusiveRecommendedPlayerSkill: ExclusiveRecommendedPlayerSkill?) {
        if (exclusiveRecommendedPlayerSkill != null) {
            jsonWriter.beginObject()
            jsonWriter.name("user_skill_id")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.skillId)
            jsonWriter.name("tag_icon")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.tagIcon)
            jsonWriter.name("name")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.name)
            jsonWriter.name("voice")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.voiceUrl)
            jsonWriter.name("voice_len")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.voiceLength)
            jsonWriter.name("diamond")
            // diamond is boxed before it is handed to the Int? delegate.
            intAdapter.toJson(jsonWriter, Integer.valueOf(exclusiveRecommendedPlayerSkill.diamond))
            jsonWriter.name("unit")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.unit)
            jsonWriter.name("description")
            stringAdapter.toJson(jsonWriter, exclusiveRecommendedPlayerSkill.description)
            jsonWriter.endObject()
            return
        }
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString() = "GeneratedJsonAdapter(ExclusiveRecommendedPlayerSkill)"
}
