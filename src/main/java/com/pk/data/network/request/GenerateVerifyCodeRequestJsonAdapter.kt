/*
 * Converts GenerateVerifyCodeRequest to and from a JSON object with username, password,
 * verify_approach, ticket and randstr keys. Strings go through Moshi String adapters, while
 * verify_approach uses an OtpType adapter looked up with OtpTypeAnnotation as its qualifier, so
 * its wire format is whatever that qualified adapter defines. fromJson gathers every null or
 * missing required field into one error set before throwing. It fills an absent verify_approach
 * with OtpType.EMAIL to match the class default.
 */
package com.pk.data.network.request

import com.pk.data.serialize.OtpType
import com.pk.data.serialize.OtpTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateVerifyCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateVerifyCodeRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "password", "verify_approach", "ticket", "randstr")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * The qualifier set holds an OtpTypeAnnotation instance so Moshi looks up the adapter
     * registered for that qualifier.
     */
    private val otpTypeAtOtpTypeAnnotationAdapter: JsonAdapter<OtpType> =
        moshi.adapter(OtpType::class.java, setOf(OtpTypeAnnotation()), "otpType")

    /**
     * Shared by both optional keys, ticket and randstr; either may be absent or null and then
     * stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticket")

    override fun fromJson(reader: JsonReader): GenerateVerifyCodeRequest {
        // Problems are collected and reported together once the object has been read.
        var errors: Set<String> = emptySet()
        var username: String? = null
        var password: String? = null
        var otpType: OtpType? = null
        var ticket: String? = null
        var randomString: String? = null
        var usernameNullReported = false
        var passwordNullReported = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("username", "username", reader).message.orEmpty()
                        usernameNullReported = true
                    } else {
                        username = result
                    }
                }

                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("password", "password", reader).message.orEmpty()
                        passwordNullReported = true
                    } else {
                        password = result
                    }
                }

                2 -> {
                    val result = otpTypeAtOtpTypeAnnotationAdapter.fromJson(reader)
                    // Unlike username and password there is no flag here: a null verify_approach
                    // adds an error, while a missing one is not an error and falls back to EMAIL
                    // below.
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("otpType", "verify_approach", reader).message.orEmpty()
                    } else {
                        otpType = result
                    }
                }

                3 -> ticket = nullableStringAdapter.fromJson(reader)

                4 -> randomString = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"username":"a"} leaves password null with no flag, so one missing-property
        // message is added and the read throws. A password that was present but null was already
        // reported in the loop.
        if (username == null && !usernameNullReported) {
            errors = errors + Util.missingProperty("username", "username", reader).message.orEmpty()
        }
        if (password == null && !passwordNullReported) {
            errors = errors + Util.missingProperty("password", "password", reader).message.orEmpty()
        }
        // Errors are a Set joined by newlines, so identical messages collapse into one line. With
        // both username and password missing, the exception lists two lines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GenerateVerifyCodeRequest(
            username = username!!,
            password = password!!,
            otpType = otpType ?: OtpType.EMAIL,
            ticket = ticket,
            randomString = randomString
        )
    }

    /**
     * Writes all five names in a fixed order. ticket and randstr are emitted even when null,
     * subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GenerateVerifyCodeRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("verify_approach")
        otpTypeAtOtpTypeAnnotationAdapter.toJson(writer, value.otpType)
        writer.name("ticket")
        nullableStringAdapter.toJson(writer, value.ticket)
        writer.name("randstr")
        nullableStringAdapter.toJson(writer, value.randomString)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GenerateVerifyCodeRequest)"
}
