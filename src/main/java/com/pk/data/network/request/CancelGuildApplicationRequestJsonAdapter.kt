/*
 * Reads and writes CancelGuildApplicationRequest as a one-key JSON object in which the id property
 * travels as create_application_id. fromJson skips any other keys but fails with JsonDataException
 * when that key is absent or null; toJson refuses a null value and writes just that key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors


class CancelGuildApplicationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelGuildApplicationRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("create_application_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CancelGuildApplicationRequest {
        var id: String? = null
        var idNullMarker = false
        var missingProperties = emptySet<String>()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stringAdapter.fromJson(reader)
                        ?.also { id = it }
                        ?: run {
                            // Setting the marker here is what keeps the check after endObject from
                            // reporting a present-but-null key again as missing.
                            idNullMarker = true
                            missingProperties =
                                UnexpectedNullErrors.add("id", "create_application_id", reader, missingProperties)
                        }
                }
                -1 -> {
                    // forward-compat skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: {} or {"other":1} never sets id or its marker, so this adds a missing-property
        // error and the throw below fires.
        if (!idNullMarker && id == null) {
            missingProperties = MissingPropertyErrors.add("id", "create_application_id", reader, missingProperties)
        }

        if (missingProperties.isNotEmpty()) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }

        // Reached only with an empty error set, which means a non-null string was read into id, so
        // !! does not throw.
        return CancelGuildApplicationRequest(id = id!!)
    }

    override fun toJson(writer: JsonWriter, value: CancelGuildApplicationRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("create_application_id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelGuildApplicationRequest)"
}
