/*
 * Converts LoginRequest to and from JSON. fromJson runs inside reader.run, so bare calls such as
 * beginObject act on the reader. access_token is required and reported as unexpectedNull or
 * missingProperty. invite_user_id is taken as it is, with null and absent treated alike. toJson
 * writes access_token and then invite_user_id.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "invite_user_id"
    )

    /**
     * Used for the required token; the null check below, not this adapter, enforces that it is
     * present.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    /**
     * Used for the optional invite id, whose null results are kept without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "inviteUserId"
    )

    override fun fromJson(reader: JsonReader): LoginRequest = reader.run {
        // All problems are collected first and reported together.
        var errors: Set<Throwable> = emptySet()
        var token: String? = null
        var inviteUserId: String? = null
        // Set only by an explicit null token, so that token is not reported again as missing.
        var tokenSet = false
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    val read = stringAdapter.fromJson(this)
                    if (read == null) {
                        errors = errors + Util.unexpectedNull("token", "access_token", this)
                        tokenSet = true
                    } else {
                        token = read
                    }
                }
                // A null or repeated invite_user_id simply overwrites the previous value, and no
                // error is recorded.
                1 -> inviteUserId = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Example: {"invite_user_id":"7"} leaves token null with tokenSet false, so a
        // missingProperty for token is thrown.
        if (!tokenSet && token == null) {
            errors = errors + Util.missingProperty("token", "access_token", this)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        LoginRequest(
            token!!,
            inviteUserId
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginRequest?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.token)
        writer.name("invite_user_id")
        nullableStringAdapter.toJson(writer, value.inviteUserId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequest)"
}
