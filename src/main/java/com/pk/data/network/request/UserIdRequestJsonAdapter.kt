/*
 * Converts UserIdRequest to and from a JSON object holding one string under "user_id". Reading
 * skips unknown keys and records a null or absent user_id as an error. It throws a
 * JsonDataException once the object is closed, and writing emits only that key.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






internal class UserIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id")

    /**
     * Its declared type is non-null, but fromJson still checks each result for null before storing
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UserIdRequest {
        var errors: Set<String> = emptySet()
        var userId: String? = null
        // Set to 1 when "user_id" was present but null
        var mask1 = 0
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
                        errors = UnexpectedNullErrors.add("userId", "user_id", reader, errors)
                        mask1 = 1
                    } else {
                        userId = value
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        // For {} this adds a missing-property error; for {"user_id": null} it adds nothing, since
        // the unexpected-null error was already recorded.
        if (userId == null && mask1 == 0) {
            errors = MissingPropertyErrors.add("userId", "user_id", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion cannot throw: every path that leaves userId null adds an error, and the
        // exception above fires first.
        return UserIdRequest(userId!!)
    }

    override fun toJson(writer: JsonWriter, value: UserIdRequest?) {
        val value = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserIdRequest)"
}
