/*
 * Moshi adapter for NetworkCheckPasswordRequired. It reads the single password_required key
 * through the adapter Moshi holds for a nullable Boolean with the OptionalBooleanType qualifier.
 * It skips any other key and leaves the flag null when the key is missing.
 */
package com.pk.data.network.response

import com.pk.data.serialize.OptionalBooleanType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class NetworkCheckPasswordRequiredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkCheckPasswordRequired>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password_required")

    /**
     * Boxed Boolean plus the qualifier: the qualifier's adapter decides how the server's value,
     * including null, maps to the flag.
     */
    private val nullableBooleanAtOptionalBooleanTypeAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, setOf(
            OptionalBooleanType()
        ), "isPasswordRequired"
    )

    override fun fromJson(reader: JsonReader): NetworkCheckPasswordRequired {
        var result0: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableBooleanAtOptionalBooleanTypeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // No key present means isPasswordRequired is null, which callers can tell apart from an
        // explicit false.
        return NetworkCheckPasswordRequired(
            isPasswordRequired = result0
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCheckPasswordRequired?) {
        // A null response object is rejected; a caller that needs to write null must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password_required")
        nullableBooleanAtOptionalBooleanTypeAdapter.toJson(writer, value.isPasswordRequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkCheckPasswordRequired)"
}
