/*
 * Reads and writes NetworkTemporaryToken with Moshi and requires temporary_token to be a non-null
 * string. fromJson records a null value and an absent key as separate errors in one set, and
 * checks for absence only after the object is closed. If any error was recorded, it throws a
 * single JsonDataException. toJson writes just the one key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkTemporaryTokenJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkTemporaryToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("temporary_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkTemporaryToken)"

    override fun fromJson(reader: JsonReader): NetworkTemporaryToken {
        // Collects every null or missing property before failing.
        var errors: Set<Throwable> = emptySet()
        var token0: String? = null
        // This flag tells an explicit null apart from an absent key, so a null value is not
        // reported a second time as missing.
        var tokenWasNull = false
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        errors = UnexpectedNullErrors.add("token", "temporary_token", reader, errors)
                        tokenWasNull = true
                    } else {
                        token0 = token
                    }
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // For example, {"other":1} leaves token0 null and the flag false, so a missing-property
        // error is added. With {"temporary_token":null} the flag is set, so this check is skipped.
        if (token0 == null && !tokenWasNull) {
            errors = MissingPropertyErrors.add("token", "temporary_token", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // Every collected message goes into one exception, one message per line.
            throw JsonDataException(errors.joinToString("\n"))
        }
        
        // This line is reached only when errors is empty, which means token0 was assigned.
        return NetworkTemporaryToken(token = token0!!)
    }

    override fun toJson(writer: JsonWriter, value: NetworkTemporaryToken?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temporary_token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
