/*
 * Converts SendVerificationSmsRequest to and from a JSON object with the keys region_code, phone,
 * ticket and randstr. fromJson walks the object once: it matches each key through options, keeps
 * the values in local variables and skips unknown keys. It then checks phone and throws one
 * JsonDataException listing every problem it collected. Only phone is required; country, ticket
 * and randomString accept null or absence. Whether region_code appeared decides which constructor
 * call builds the result, and toJson writes the four keys in a fixed order through the same two
 * delegate adapters.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/** ```Generated JsonAdapter for SendVerificationSmsRequest``` */
@Suppress("unused")
class SendVerificationSmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendVerificationSmsRequest>() {

    /**
     * Index order here decides the when branches below: 0 is region_code, 1 is phone, 2 is ticket,
     * 3 is randstr.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("region_code", "phone", "ticket", "randstr")

    /**
     * Shared by region_code, ticket and randstr; the "country" argument only labels this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Used only for phone, the one property declared non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    override fun fromJson(reader: JsonReader): SendVerificationSmsRequest {
        var country: String? = null
        var phone: String? = null
        var ticket: String? = null
        var randomString: String? = null
        // Set once "region_code" was read; otherwise the constructor default for country is used
        var hasNullConstructorMarker = false
        // Separates an explicit JSON null from an absent key, so phone is not reported both as an
        // unexpected null and as a missing property.
        var phoneWasNull = false
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    hasNullConstructorMarker = true
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("phone", "phone", reader, errors)
                        phoneWasNull = true
                    } else {
                        phone = value
                    }
                }
                2 -> ticket = nullableStringAdapter.fromJson(reader)
                3 -> randomString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!phoneWasNull && phone == null) {
            errors = MissingPropertyErrors.add("phone", "phone", reader, errors)
        }
        // Errors are gathered until the whole object has been read, so one exception reports every
        // failure, one per line.
        if (errors.size > 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: {"phone":"5"} leaves the marker false and takes the second call, so country
        // gets its constructor default; {"region_code":null,"phone":"5"} takes the first call and
        // passes null explicitly.
        return if (hasNullConstructorMarker) {
            SendVerificationSmsRequest(
                country = country,
                phone = phone!!,
                ticket = ticket,
                randomString = randomString,
            )
        } else {
            SendVerificationSmsRequest(
                phone = phone!!,
                ticket = ticket,
                randomString = randomString,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SendVerificationSmsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_code")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, value.ticket)
        writer.name("randstr")
        nullableStringAdapter.toJson(writer, value.randomString)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SendVerificationSmsRequest)")
    }
}
