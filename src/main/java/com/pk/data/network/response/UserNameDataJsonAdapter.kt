/*
 * Reads and writes UserNameData as a JSON object with one required, non-null "username" key
 * through Moshi. fromJson skips any other key and records a null or absent username as an error.
 * It throws once after the object is closed, and toJson writes the single key back.
 */
package com.pk.data.network.response




import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserNameDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserNameData>() {
    /**
     * selectName returns 0 for "username" and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "username",
        )

    override fun fromJson(reader: JsonReader): UserNameData {
        var errors: Set<String> = emptySet()
        var username: String? = null
        // A null "username" is already reported, so it is not reported again as missing
        var usernameWasNull = false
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
                        // A later duplicate "username" may set the value, but this error stays in
                        // the set, so the parse still fails.
                        errors = UnexpectedNullErrors.add("username", "username", reader, errors)
                        usernameWasNull = true
                    } else {
                        username = value
                    }
                }
            }
        }
        reader.endObject()
        // Example: {} gives one missing-property error, while {"username":null} gives only the
        // unexpected-null error.
        if (username == null && !usernameWasNull) {
            errors = MissingPropertyErrors.add("username", "username", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! is reached only when errors is empty, so username holds a string here.
        return UserNameData(username!!)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserNameData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    /**
     * 40 is a capacity hint; GeneratedJsonAdapter(UserNameData) is 34 characters.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserNameData").append(')')
    }
}
