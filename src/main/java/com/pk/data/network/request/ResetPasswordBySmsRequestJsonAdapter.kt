/*
 * Converts ResetPasswordBySmsRequest to and from a JSON object with the keys region_code, phone,
 * verify_code and password. fromJson reads region_code through a nullable String adapter and the
 * other three through a non-null one. It records null and missing errors for the required keys and
 * throws them together. A bit mask notes whether region_code appeared, which decides between
 * passing country and letting the constructor default it. toJson writes all four keys in
 * constructor order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ResetPasswordBySmsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordBySmsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("region_code", "phone", "verify_code", "password")

    /**
     * country may be null, so it has its own nullable adapter and no error tracking.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "country")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "phone")

    override fun fromJson(reader: JsonReader): ResetPasswordBySmsRequest {
        // Every null or missing property is collected before failing
        var errors: Set<Throwable> = emptySet()
        var country: String? = null
        var phone: String? = null
        var authCode: String? = null
        var password: String? = null
        var phoneWasNull = false
        var authCodeWasNull = false
        var passwordWasNull = false
            // The mask starts at -1, and reading region_code clears bit 0, which matches the first
            // constructor parameter. This gives 0xfffffffe exactly when the key was seen.
            var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for region_code is kept as null and still clears the bit.
                    country = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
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
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("authCode", "verify_code", reader, errors)
                        authCodeWasNull = true
                    } else {
                        authCode = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("password", "password", reader, errors)
                        passwordWasNull = true
                    } else {
                        password = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped without error, so extra fields in the body do not
                    // make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key gets a missing error only if it was never sent, because a key sent as
        // null already has its null error.
        if (!phoneWasNull && phone == null) {
            errors = MissingPropertyErrors.add("phone", "phone", reader, errors)
        }
        if (!authCodeWasNull && authCode == null) {
            errors = MissingPropertyErrors.add("authCode", "verify_code", reader, errors)
        }
        if (!passwordWasNull && password == null) {
            errors = MissingPropertyErrors.add("password", "password", reader, errors)
        }
        // Example: {"phone":"1"} yields missing errors for authCode and password, joined by a
        // newline, and nothing is constructed.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: without region_code the mask stays -1, so the three-argument call runs and
        // country takes its default of null. With region_code present, country is passed, and it
        // may be null.
        if (_mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ResetPasswordBySmsRequest(
                country = country,
                phone = phone!!,
                authCode = authCode!!,
                password = password!!
            )
        } else {
            // Leave the missing parameters to their defaults
            return ResetPasswordBySmsRequest(
                phone = phone!!,
                authCode = authCode!!,
                password = password!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResetPasswordBySmsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region_code")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("verify_code")
        stringAdapter.toJson(writer, value_.authCode)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResetPasswordBySmsRequest").append(')')
    }
}
