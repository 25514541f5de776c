/*
 * Serializes ResetPasswordRequest as a three-key JSON object and parses it back. fromJson fills
 * one nullable local per key, in any key order, and checks all three only after the object is
 * closed. toJson writes email, verify_code and password in that fixed order. One shared String
 * adapter handles every field.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ResetPasswordRequest>() {

    /**
     * Indices 0, 1 and 2 follow this order: email, verify_code, password.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "verify_code", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var email: String? = null
        var authCode: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                // The JSON key verify_code fills the Kotlin property authCode, and both names
                // appear in the error.
                1 -> authCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "authCode",
                    "verify_code",
                    reader
                )
                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "password",
                    "password",
                    reader
                )
                -1 -> {
                    // Extra keys are ignored; for example, a "device" key with an object value is
                    // skipped entirely.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order, so {"password":"x"} fails on email first.
        return ResetPasswordRequest(
            email ?: throw Util.missingProperty("email", "email", reader),
            authCode ?: throw Util.missingProperty("authCode", "verify_code", reader),
            password ?: throw Util.missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email"); stringAdapter.toJson(writer, value.email)
        // The Kotlin property authCode goes out under the JSON name "verify_code".
        writer.name("verify_code"); stringAdapter.toJson(writer, value.authCode)
        writer.name("password"); stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString() = buildString(43) { append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')') }
}
