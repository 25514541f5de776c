/*
 * Maps ChangePasswordRequest to a two-key JSON object and back. Reading collects each key into a
 * nullable local and builds the object only once the closing brace is consumed. Writing emits both
 * keys in a fixed order.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequest>() {

    /**
     * Index 0 is "old_password" and 1 is "new_password", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("old_password", "new_password")

    /**
     * One string adapter serves both fields, even though it is labelled after oldPassword.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "oldPassword")

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var oldPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "oldPassword",
                    "old_password",
                    reader
                )
                1 -> newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "newPassword",
                    "new_password",
                    reader
                )
                -1 -> {
                    // Unknown keys, such as an extra "token", are dropped without error.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the error names
        // old_password.
        return ChangePasswordRequest(
            oldPassword ?: throw Util.missingProperty("oldPassword", "old_password", reader),
            newPassword ?: throw Util.missingProperty("newPassword", "new_password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        if (value == null) {
            // Null values are rejected here; callers that need null must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("old_password"); stringAdapter.toJson(writer, value.oldPassword)
        writer.name("new_password"); stringAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString() = buildString(45) { append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')') }
}
