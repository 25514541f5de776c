/*
 * Turns a JSON object with "code" and "name" string keys into a BankBranchData and back. fromJson
 * reads the keys in any order, matches each one by index against options, and parses each value
 * with stringAdapter. After the object closes, it checks for absent keys and throws a single
 * JsonDataException that holds every problem found. toJson writes both keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class BankBranchDataJsonAdapter(moshi: Moshi) : JsonAdapter<BankBranchData>() {
    /**
     * selectName returns 0 for "code", 1 for "name" and -1 for any other key, so the when branches
     * below must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "code")

    override fun fromJson(reader: JsonReader): BankBranchData {
        // Errors are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var code: String? = null
        var name: String? = null
        // These flags tell an explicit null, which is already reported, apart from an absent key,
        // so each field yields at most one error; for {"code":null}, code gets an unexpected-null
        // error and name gets a missing-property error.
        var codeWasNull = false
        var nameWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("code", "code", reader, errors)
                        codeWasNull = true
                    } else {
                        code = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = UnexpectedNullErrors.add("name", "name", reader, errors)
                        nameWasNull = true
                    } else {
                        name = value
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
        if (!codeWasNull && code == null) {
            errors = MissingPropertyErrors.add("code", "code", reader, errors)
        }
        if (!nameWasNull && name == null) {
            errors = MissingPropertyErrors.add("name", "name", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is reached only with an empty error set, which means both values were read as
        // non-null, so neither !! can throw.
        return BankBranchData(
            code = code!!,
            name = name!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BankBranchData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
            stringAdapter.toJson(writer, value.code)
        writer.name("name")
            stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BankBranchData").append(')')
    }
}
