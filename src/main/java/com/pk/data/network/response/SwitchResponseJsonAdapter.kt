/*
 * Reads and writes SwitchResponse as a JSON object with the single required key "switch". fromJson
 * reads that key through a Boolean adapter qualified with BooleanType and skips any other key. It
 * records an explicit null apart from an absent key, so exactly one error describes a bad payload,
 * and it throws a JsonDataException before constructing anything. toJson rejects a null response
 * and writes the one key back under the same name.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class SwitchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SwitchResponse>() {
    /**
     * Index 0 of this table is the "switch" case in fromJson; any unknown key yields -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("switch")

    private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        setOf(BooleanType()),
        "isSwitchOn",
    )

    override fun fromJson(reader: JsonReader): SwitchResponse {
        // Every null and missing value is collected so that all of them are reported at once.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var isSwitchOn: Boolean? = null
        // Set only when "switch" is present but null, which keeps the missing-key check below from
        // adding a second error for the same field.
        var isSwitchOnWasNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        isSwitchOn = booleanAtBooleanTypeAdapter.fromJson(reader)
                        if (isSwitchOn == null) {
                            errors = UnexpectedNullErrors.add(
                                "isSwitchOn",
                                "switch",
                                reader,
                                errors,
                            )
                            isSwitchOnWasNull = true
                        }
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} this adds a missing-property error; for {"switch": null} the null error was
        // already added in the loop.
        if (isSwitchOn == null && !isSwitchOnWasNull) {
            errors = MissingPropertyErrors.add("isSwitchOn", "switch", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An empty error set guarantees isSwitchOn was read, so the !! cannot throw.
        return SwitchResponse(isSwitchOn = isSwitchOn!!)
    }

    override fun toJson(writer: JsonWriter, value: SwitchResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("switch")
        booleanAtBooleanTypeAdapter.toJson(writer, value.isSwitchOn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwitchResponse)"
}
