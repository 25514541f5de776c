/*
 * Maps ExchangeRequest to and from a JSON object with the keys "type" and "diamond", using Moshi's
 * primitive Int and Long adapters. fromJson reads keys in any order in one pass, skips unknown
 * keys, and collects null and missing-key messages into one set. Only after the object is closed
 * does it throw a JsonDataException if that set is non-empty; otherwise it builds the request.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExchangeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "diamond")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "type")

    /**
     * diamond is read as a Long, so amounts above Int.MAX_VALUE (2147483647), such as 3000000000,
     * still fit.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "diamond")

    override fun fromJson(reader: JsonReader): ExchangeRequest {
        // All problems are collected and reported together after the object is read
        var errors: Set<String?> = emptySet()
        // Nullable locals mean "not yet seen"; the fields of the ExchangeRequest that is built are
        // never null.
        var type: Int? = null
        var diamond: Long? = null
        var typeSetToNull = false
        var diamondSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        // The flag stops a present-but-null key from also being reported as
                        // missing. For example, {"type":null,"diamond":1} gives only the
                        // unexpectedNull message for type.
                        typeSetToNull = true
                    } else {
                        type = result
                    }
                }

                1 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("diamond", "diamond", reader).message
                        diamondSetToNull = true
                    } else {
                        diamond = result
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are found after reading. For example, {"type":1} adds a missing-property
        // error for diamond, and the call then throws.
        if (type == null && !typeSetToNull) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (diamond == null && !diamondSetToNull) {
            errors = errors + Util.missingProperty("diamond", "diamond", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! are reached only when errors is empty, which means each value was read as
        // non-null.
        return ExchangeRequest(
            type = type!!,
            diamond = diamond!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The output always contains both keys with type first, even though input order is free.
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("diamond")
        longAdapter.toJson(writer, value_.diamond)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ExchangeRequest").append(')')
        }
}
