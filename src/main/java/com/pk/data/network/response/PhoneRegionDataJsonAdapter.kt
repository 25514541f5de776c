/*
 * Converts PhoneRegionData to and from a JSON object with two required string keys, country and
 * code, which share one string adapter. fromJson reads keys in any order and records a problem for
 * each null value. After the object ends it also records one for each key never seen, then throws
 * a single JsonDataException if any problem was found. toJson always writes both keys.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





internal class PhoneRegionDataJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneRegionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("country", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "country")

    override fun fromJson(reader: JsonReader): PhoneRegionData {
        var country: String? = null
        var code: String? = null
        // The _set flags mark a key that was seen with a null value, so it gets a null error but
        // not a missing one as well.
        var country_set = false
        var code_set = false
        // Every null or missing required property is collected before failing
        val missing = mutableSetOf<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The flag stays set even if the key appears again:
                        // {"country":null,"country":"X","code":"1"} stores X, but the recorded
                        // null error still makes fromJson throw.
                        missing += UnexpectedNullErrors.add("country", "country", reader, missing)
                        country_set = true
                    } else {
                        country = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        missing += UnexpectedNullErrors.add("code", "code", reader, missing)
                        code_set = true
                    } else {
                        code = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"country":"X"} leaves code null with code_set false, so one missing entry is
        // added and the call throws.
        if (country == null && !country_set) {
            missing += MissingPropertyErrors.add("country", "country", reader, missing)
        }
        if (code == null && !code_set) {
            missing += MissingPropertyErrors.add("code", "code", reader, missing)
        }

        if (missing.isNotEmpty()) {
            throw JsonDataException(missing.joinToString("\n"))
        }

        // The assertions depend on the checks above having recorded any key that was null or
        // absent.
        return PhoneRegionData(
                country!!,
                code!!,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneRegionData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value_.let { value__ ->
            writer.beginObject()
            writer.name("country")
            stringAdapter.toJson(writer, value__.country)
            writer.name("code")
            stringAdapter.toJson(writer, value__.code)
            writer.endObject()
        }
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PhoneRegionData").append(')')
    }
}
