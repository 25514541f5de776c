/*
 * Reads and writes OpenEnvelopeRequest as a JSON object with the string fields "group_id" and
 * "envelope_id". One String adapter serves both fields in both directions. fromJson collects null
 * and missing-field errors across the whole object and throws them as one JsonDataException, so
 * the constructor runs only when both strings are present. toJson emits group_id and then
 * envelope_id.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class OpenEnvelopeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OpenEnvelopeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("group_id", "envelope_id")

    /**
     * This adapter is shared by both properties, even though it was looked up under the groupId
     * name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "groupId",
        )

    override fun fromJson(reader: JsonReader): OpenEnvelopeRequest {
        // Errors are collected and reported together once the whole object was read.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var groupId: String? = null
        var envelopId: String? = null

        var groupIdWasNull = false
        var envelopIdWasNull = false

        while (reader.hasNext()) {
            // 0 matches group_id and 1 matches envelope_id, following the order in options, while
            // any other name returns -1 without being consumed.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("groupId", "group_id", reader, errors)
                        groupIdWasNull = true
                    } else {
                        groupId = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("envelopId", "envelope_id", reader, errors)
                        envelopIdWasNull = true
                    } else {
                        envelopId = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run after endObject because they can only be decided once every key
        // has been seen. For example, {"group_id":"g"} ends with one missing error for envelopId.
        if (!groupIdWasNull && groupId == null) {
            errors = MissingPropertyErrors.add("groupId", "group_id", reader, errors)
        }
        // A field already reported as null is not reported a second time as missing.
        if (envelopId == null && !envelopIdWasNull) {
            errors = MissingPropertyErrors.add("envelopId", "envelope_id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Neither assertion can throw, because each path that leaves a field null has added an
        // error and thrown above.
        return OpenEnvelopeRequest(
            groupId!!,
            envelopId!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: OpenEnvelopeRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group_id")
        stringAdapter.toJson(
            writer,
            value.groupId,
        )
        writer.name("envelope_id")
        stringAdapter.toJson(
            writer,
            value.envelopId,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenEnvelopeRequest)"
}
