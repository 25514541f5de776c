/*
 * Converts SetAccountRequest to and from a JSON object: the username key maps to account and the
 * password key maps to password, both required and non-null. fromJson reads all keys and collects
 * an error for each null or absent field. It throws them together before constructing anything.
 * toJson writes username, then password.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/** ```Generated JsonAdapter for SetAccountRequest``` */
@Suppress("unused")
class SetAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetAccountRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "password")

    /**
     * One String adapter reads and writes both fields; the "account" argument only labels this
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "account"
    )

    override fun fromJson(reader: JsonReader): SetAccountRequest {
        var account: String? = null
        var password: String? = null
        // These flags tell an explicit null apart from a missing key, so the missing-property
        // checks skip a field already reported as null.
        var accountWasNull = false
        var passwordWasNull = false
        var errors: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("account", "username", reader, errors)
                        accountWasNull = true
                    } else {
                        account = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("password", "password", reader, errors)
                        passwordWasNull = true
                    } else {
                        password = value
                    }
                }
                -1 -> {
                    // skipName is required because selectName returns -1 without consuming an
                    // unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!accountWasNull && account == null) {
            errors = MissingPropertyErrors.add("account", "username", reader, errors)
        }
        // Example: {"username":null} yields an unexpected-null error for account in the loop and a
        // missing-property error for password here, and both are thrown together below.
        if (!passwordWasNull && password == null) {
            errors = MissingPropertyErrors.add("password", "password", reader, errors)
        }
        if (errors.size > 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when no error was recorded, which guarantees both locals are non-null.
        return SetAccountRequest(
            account = account!!,
            password = password!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: SetAccountRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.account)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SetAccountRequest)")
    }
}
