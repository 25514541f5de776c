/*
 * Converts JSON objects to and from LineLoginRequest. fromJson routes code, platform and
 * invite_user_id by their index in options and skips any other name. code is required, platform is
 * optional but may not be null, and invite_user_id accepts null. All problems found are joined
 * into one JsonDataException after the object closes. toJson writes the three fields in
 * declaration order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class LineLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LineLoginRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "platform", "invite_user_id")

    /**
     * Non-null delegate shared by code and platform in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "inviteUserId")

    override fun toString(): String = "GeneratedJsonAdapter(LineLoginRequest)"

    override fun fromJson(reader: JsonReader): LineLoginRequest {
        var token: String? = null
        var platform: String? = null
        var inviteUserId: String? = null

        // Tracks a null code so the later absence check does not report the same field twice.
        var seenTokenMissing = false
        // Errors are collected and reported together after the whole object is read.
        var missingProps: Set<String> = emptySet()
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
                        missingProps = UnexpectedNullErrors.add("token", "code", reader, missingProps)
                        seenTokenMissing = true
                    } else {
                        token = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null platform is an error rather than a fallback to the default; only an
                    // absent platform takes the default below.
                    if (value == null) {
                        missingProps = UnexpectedNullErrors.add("platform", "platform", reader, missingProps)
                    } else {
                        platform = value
                    }
                }
                2 -> {
                    inviteUserId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"platform":"x"} leaves token null with the flag clear, so a missing-property
        // entry for code is added and the request is rejected.
        if (token == null && !seenTokenMissing) {
            missingProps = MissingPropertyErrors.add("token", "code", reader, missingProps)
        }

        if (missingProps.isNotEmpty()) {
            throw JsonDataException(missingProps.joinToString(separator = "\n"))
        }

        // {"code":"c"} gives LineLoginRequest("c", "PLATFORM", null). A repeated name keeps its
        // last non-null value for code and platform.
        return LineLoginRequest(
            token = token!!,
            platform = platform ?: "PLATFORM",
            inviteUserId = inviteUserId
        )
    }

    override fun toJson(writer: JsonWriter, value: LineLoginRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.token)

        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)

        writer.name("invite_user_id")
        nullableStringAdapter.toJson(writer, value.inviteUserId)

        writer.endObject()
    }
}
