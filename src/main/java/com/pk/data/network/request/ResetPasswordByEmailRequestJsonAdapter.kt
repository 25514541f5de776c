/*
 * Converts ResetPasswordByEmailRequest to and from a JSON object with the keys email, verify_code
 * and password, all read and written by one shared String adapter. fromJson records each value or
 * an unexpected-null error. After the object ends it adds a missing error for each absent key and
 * throws everything at once. There are no optional parameters, so there is no bit mask and the
 * constructor is called directly. toJson writes the three keys in a fixed order and rejects a null
 * request.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class ResetPasswordByEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResetPasswordByEmailRequest>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "verify_code",
        "password",
    )


    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "email",
    )

    override fun fromJson(reader: JsonReader): ResetPasswordByEmailRequest {
        // Every null or missing property is collected before failing
        var errors: Set<Throwable> = emptySet()
        var email: String? = null
        var authCode: String? = null
        var password: String? = null
        // These flags separate a key sent as null from a key never sent, so each key is reported
        // at most once.
        var emailWasNull = false
        var authCodeWasNull = false
        var passwordWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "email",
                            "email",
                            reader,
                            errors,
                        )
                        emailWasNull = true
                    } else {
                        email = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "authCode",
                            "verify_code",
                            reader,
                            errors,
                        )
                        authCodeWasNull = true
                    } else {
                        authCode = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add(
                            "password",
                            "password",
                            reader,
                            errors,
                        )
                        passwordWasNull = true
                    } else {
                        password = value
                    }
                }

                // Unknown name, skip it.
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so keys may arrive in any order.
        if (!emailWasNull && email == null) {
            errors = MissingPropertyErrors.add("email", "email", reader, errors)
        }
        if (!authCodeWasNull && authCode == null) {
            errors = MissingPropertyErrors.add("authCode", "verify_code", reader, errors)
        }
        if (!passwordWasNull && password == null) {
            errors = MissingPropertyErrors.add("password", "password", reader, errors)
        }
        // Example: {"email":null} yields one null error for email and missing errors for authCode
        // and password, giving three lines in one JsonDataException.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! calls are reached only when no errors were recorded, which means each of the
        // three locals holds a value.
        return ResetPasswordByEmailRequest(
            email = email!!,
            authCode = authCode!!,
            password = password!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResetPasswordByEmailRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("verify_code")
        stringAdapter.toJson(writer, value_.authCode)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    /**
     * The capacity 49 only sets the builder's starting size; the text is
     * GeneratedJsonAdapter(ResetPasswordByEmailRequest).
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ResetPasswordByEmailRequest").append(')')
    }
}
