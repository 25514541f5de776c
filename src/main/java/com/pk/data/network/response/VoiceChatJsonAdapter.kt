/*
 * Reads and writes VoiceChat as a JSON object with one required integer list under "cost_range".
 * fromJson matches each name against options, keeps the decoded list and skips any other name.
 * After endObject it turns a null or absent list into one JsonDataException that joins every
 * recorded error. toJson writes the same single key, so its output is accepted again by fromJson.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class VoiceChatJsonAdapter(
    moshi: Moshi,
): JsonAdapter<VoiceChat>() {

    /**
     * selectName returns 0 for "cost_range" and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost_range")

    private val listOfNullableEAdapter: JsonAdapter<List<Int>> =
            moshi.adapter<List<Int>>(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(), "costRange")


    override fun toString(): String = "GeneratedJsonAdapter(${"VoiceChat"})"

    override fun fromJson(reader: JsonReader): VoiceChat {
        // Every null or missing required property is collected before failing
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var costRange: List<Int>? = null
        // Set only when "cost_range" held JSON null, so the missing-property check below does not
        // report the same key a second time.
        var costRangeWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("costRange", "cost_range", reader, errors)
                        costRangeWasNull = true
                    } else {
                        costRange = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // costRange can be null here without the flag only when the key never appeared.
        if (costRange == null && !costRangeWasNull) {
            errors = MissingPropertyErrors.add("costRange", "cost_range", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Any path that leaves costRange null has added an error and thrown above, so the !! does
        // not fail here.
        return VoiceChat(costRange!!)
    }

    override fun toJson(writer: JsonWriter, _value: VoiceChat?) {
        if (_value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost_range")
        listOfNullableEAdapter.toJson(writer, _value.costRange)
        writer.endObject()
    }
}
