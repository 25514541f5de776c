/*
 * Turns a JSON object into an ApiDataArrayResponse and back with Moshi. Construction sets up one
 * adapter per field: a list adapter built from the single type argument, plus shared Int, String
 * and Long adapters for the envelope fields inherited from ApiResponse. fromJson reads keys in any
 * order into local holders, collects every null or missing-data problem, and throws them together
 * as one JsonDataException once the object ends. It then builds the object, overwriting
 * ApiResponse defaults only for envelope keys that appeared. toJson writes all four keys in a
 * fixed order.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Reads a data array together with the optional code, msg and server_now fields inherited from
 * ApiResponse.
 */
class ApiDataArrayResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ApiDataArrayResponse<T>>() {
    /**
     * selectName returns the position of a key in this list, so indexes 0 to 3 must match the when
     * branches in fromJson; any key not listed returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg", "server_now")

    /**
     * Built from types[0], so an ApiDataArrayResponse<User> reads its data through Moshi's
     * List<User> adapter.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<T>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, types[0]),
        emptySet(),
        "data"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "serverNow")

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    override fun fromJson(reader: JsonReader): ApiDataArrayResponse<T> {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var list: List<T>? = null
        // Separates data: null, which is already reported as an unexpected null, from an absent
        // data key, so each case yields exactly one error message.
        var listWasNull = false
        var code: Int? = null
        var message: String? = null
        var serverNow: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated data key replaces the earlier list, but an error recorded for an
                    // earlier null still makes the read fail.
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("data_", "data", reader).message
                        listWasNull = true
                    } else {
                        list = value
                    }
                }

                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("code", "code", reader).message
                    } else {
                        code = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("message", "msg", reader).message
                    } else {
                        message = value
                    }
                }

                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("serverNow", "server_now", reader).message
                    } else {
                        serverNow = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} gets the missing-property error, while {"data":null} skips it because
        // listWasNull is true.
        if (list == null && !listWasNull) {
            errors = errors + Util.missingProperty("data_", "data", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // list is non-null here, since every path that leaves it null added an error and threw
        // above.
        return ApiDataArrayResponse(
            data = list!!
        ).apply {
            // Keys that never appeared keep the ApiResponse defaults, so {"data":[]} yields code 0
            // and msg "ok".
            if (code != null) {
                this.code = code
            }
            if (message != null) {
                this.message = message
            }
            if (serverNow != null) {
                this.serverNow = serverNow
            }
        }
    }

    override fun toJson(writer: JsonWriter, response: ApiDataArrayResponse<T>?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are written every time, including defaults such as code 0 for envelope
        // values that were never read.
        writer.beginObject()
        writer.name("data")
        listOfNullableEAdapter.toJson(writer, response.data)
        writer.name("code")
        intAdapter.toJson(writer, response.code)
        writer.name("msg")
        stringAdapter.toJson(writer, response.message)
        writer.name("server_now")
        longAdapter.toJson(writer, response.serverNow)
        writer.endObject()
    }

    override fun toString(): String = String.format("GeneratedJsonAdapter(%s)", "ApiDataArrayResponse")
}
