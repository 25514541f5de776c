/*
 * Converts SendSmsRequest to and from JSON with Moshi, using a single String adapter for both
 * keys. fromJson reads one object and collects null and missing-key errors for country and phone.
 * It throws them together before any request is built. toJson writes country, then phone.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsRequest>() {
    /**
     * Positions 0 and 1 here are the branch numbers matched in fromJson.
     */
    private val options: Options = Options.of("country", "phone")

    /**
     * Also used for phone, despite its country label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "country")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("SendSmsRequest").append(')') }

    override fun fromJson(reader: JsonReader): SendSmsRequest {
        // Every unexpected null and missing property is collected and reported together.
        var errors: Set<Throwable> = emptySet()
        // Slots stay null until read; the flags separate a present null from an absent key.
        var country: String? = null
        var phone: String? = null
        var countryWasNull = false
        var phoneWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("country", "country", reader)
                        countryWasNull = true
                    } else {
                        country = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("phone", "phone", reader)
                        phoneWasNull = true
                    } else {
                        phone = value
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"phone":null} yields unexpectedNull for phone and missingProperty for country,
        // both joined into one exception message.
        if (!countryWasNull && country == null) {
            errors = errors + Util.missingProperty("country", "country", reader)
        }
        if (!phoneWasNull && phone == null) {
            errors = errors + Util.missingProperty("phone", "phone", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertions hold because any null slot has already caused the throw above.
        var result: SendSmsRequest? = null
        result =
                SendSmsRequest(
                        country = country!!,
                        phone = phone!!
                    )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SendSmsRequest?) {
        // Null values are refused here; use nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
