/*
 * Reads and writes ApiDataResponse, decoding the data payload with the adapter Moshi supplies for
 * the single type argument. The envelope keys code, msg and server_now go through shared Int,
 * String and Long adapters. A null for any of them is collected and thrown as one
 * JsonDataException after the object ends. data itself is not checked: whether it is absent or
 * null, it comes back as null. The built object keeps ApiResponse defaults for envelope keys that
 * did not appear, and toJson writes all four keys every time.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * Adapter for a single data payload of type T plus the optional code, msg and server_now.
 */
class ApiDataResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ApiDataResponse<T>>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches
     * below; unknown keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "msg", "server_now")

    /**
     * Typed T? so that a JSON null read for data is stored rather than recorded as an error.
     */
    private val nullableTAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "serverNow")

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    override fun fromJson(reader: JsonReader): ApiDataResponse<T> {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        // Stays null both when data is absent and when it is JSON null, and no missing-property
        // check follows for it.
        var data_: T? = null
        var code: Int? = null
        var message: String? = null
        var serverNow: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated data key replaces the earlier value.
                    data_ = nullableTAdapter.fromJson(reader)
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

        // Any null code, msg or server_now collected above is raised here together, after the object
        // has been fully read.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // T is erased at runtime, so this cast performs no check and a null data_ passes straight
        // into the constructor.
        @Suppress("UNCHECKED_CAST")
        return ApiDataResponse(
            data = data_ as T
        ).apply {
            // Only envelope keys that were read overwrite the ApiResponse defaults of code 0, msg
            // "ok" and server_now 0.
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

    /**
     * A response decoded from {"data":1} is written back with code, msg and server_now filled in
     * from those defaults.
     */
    override fun toJson(writer: JsonWriter, response: ApiDataResponse<T>?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableTAdapter.toJson(writer, response.data)
        writer.name("code")
        intAdapter.toJson(writer, response.code)
        writer.name("msg")
        stringAdapter.toJson(writer, response.message)
        writer.name("server_now")
        longAdapter.toJson(writer, response.serverNow)
        writer.endObject()
    }

    override fun toString(): String = String.format("GeneratedJsonAdapter(%s)", "ApiDataResponse")
}
