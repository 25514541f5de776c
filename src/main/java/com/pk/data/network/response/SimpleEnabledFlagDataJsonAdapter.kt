/*
 * Reads and writes SimpleEnabledFlagData as a JSON object with a single enabled key. fromJson
 * skips unknown keys and reads enabled through the BooleanType-qualified adapter. After endObject
 * it throws JsonDataException if the value was null or absent. toJson writes the same key back
 * through that adapter.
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

class SimpleEnabledFlagDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleEnabledFlagData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "enabled",
        )

    /**
     * Resolved with the BooleanType qualifier, so Moshi converts the value with the adapter
     * registered for that annotation.
     */
    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            setOf(BooleanType()),
            "enabled",
        )

    override fun fromJson(reader: JsonReader): SimpleEnabledFlagData {
        reader.beginObject()

        var enabled: Boolean? = null

        // Keeps a present but null enabled apart from a missing one, so only one of the two errors
        // is added.
        var enabledHasError = false
        var errors: Set<String> = emptySet()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped along with its value, so {"enabled": true, "x": 1}
                    // still parses.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = booleanAtBooleanTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("enabled", "enabled", reader, errors)
                        enabledHasError = true
                    } else {
                        enabled = value
                    }
                }
            }
        }

        reader.endObject()

        if (!enabledHasError && enabled == null) {
            errors = MissingPropertyErrors.add("enabled", "enabled", reader, errors)
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // enabled!! cannot throw here, because a null enabled has already added an error and
        // thrown.
        return SimpleEnabledFlagData(
            enabled = enabled!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SimpleEnabledFlagData?,
    ) {
        // Null input throws; wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("enabled")
        booleanAtBooleanTypeAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleEnabledFlagData)"
}
