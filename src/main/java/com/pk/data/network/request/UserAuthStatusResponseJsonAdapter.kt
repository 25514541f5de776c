/*
 * Reads and writes UserAuthStatusResponse, whose only key is "status". The value goes through the
 * adapter Moshi has for UserAuthStatus under the UserAuthStatusType qualifier. Other keys are
 * skipped, and a missing or null status ends in a JsonDataException.
 */
package com.pk.data.network.request

import com.pk.data.serialize.UserAuthStatus
import com.pk.data.serialize.UserAuthStatusType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors






internal class UserAuthStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserAuthStatusResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    /**
     * Passing a UserAuthStatusType instance as the qualifier makes Moshi look up the adapter
     * registered for that qualified type.
     */
    private val userAuthStatusAtUserAuthStatusTypeAdapter: JsonAdapter<UserAuthStatus> =
        moshi.adapter(
            UserAuthStatus::class.java,
            setOf(UserAuthStatusType()),
            "status",
        )

    override fun fromJson(reader: JsonReader): UserAuthStatusResponse {
        var errors: Set<String> = emptySet()
        var status: UserAuthStatus? = null
        // Set to 1 when "status" was present but null
        var mask1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = userAuthStatusAtUserAuthStatusTypeAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("status", "status", reader, errors)
                        mask1 = 1
                    } else {
                        status = value
                    }
                }
                else -> {}
            }
        }
        reader.endObject()
        // At most one of the two errors is recorded: a key with a null value was reported above
        // and set mask1, so only an absent key is reported as missing here.
        if (status == null && mask1 == 0) {
            errors = MissingPropertyErrors.add("status", "status", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion cannot throw, because a null status always added an error, and the
        // exception above would already have been thrown.
        return UserAuthStatusResponse(status!!)
    }

    override fun toJson(writer: JsonWriter, value: UserAuthStatusResponse?) {
        // The non-null copy shadows the parameter; a null argument throws instead of writing JSON
        // null.
        val value = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        userAuthStatusAtUserAuthStatusTypeAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAuthStatusResponse)"
}
