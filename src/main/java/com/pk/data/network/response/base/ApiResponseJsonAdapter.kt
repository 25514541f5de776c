/*
 * Reads and writes the bare ApiResponse envelope. fromJson matches keys through the options table,
 * stores each non-null value in a nullable local and skips everything else. After the closing
 * brace it throws one JsonDataException listing every null it met. The result starts from
 * ApiResponse() and takes only the values that were read, so absent keys keep code 0, msg "ok" and
 * server_now 0. toJson writes the three keys in a fixed order.
 */
package com.pk.data.network.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for the bare envelope, which holds only code, msg and server_now.
 */
class ApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiResponse>() {
    /**
     * Index 0 is code, index 1 is msg and index 2 is server_now, and the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "msg", "server_now")

    /**
     * Each adapter is looked up once per adapter instance and reused for every read and write.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "serverNow")

    /**
     * A repeated key is read again, and its later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiResponse {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        // null here means either the key was not seen or its value was null; the second case also
        // adds an error, so only the first reaches the build step.
        var code: Int? = null
        var message: String? = null
        var serverNow: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("code", "code", reader).message
                    } else {
                        code = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("message", "msg", reader).message
                    } else {
                        message = value
                    }
                }

                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("serverNow", "server_now", reader).message
                    } else {
                        serverNow = value
                    }
                }

                -1 -> {
                    // Keys other than code, msg and server_now are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The messages are joined with newlines, so {"code":null,"msg":null} produces one
        // exception that carries two messages.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // isSuccess on the result is true when code is 0, and that includes a response with no
        // code key at all.
        return ApiResponse().apply {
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
     * Output is {"code":…,"msg":…,"server_now":…} in that order, one entry for each property
     * ApiResponse declares.
     */
    override fun toJson(writer: JsonWriter, response: ApiResponse?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, response.code)
        writer.name("msg")
        stringAdapter.toJson(writer, response.message)
        writer.name("server_now")
        longAdapter.toJson(writer, response.serverNow)
        writer.endObject()
    }

    override fun toString(): String = String.format("GeneratedJsonAdapter(%s)", "ApiResponse")
}
