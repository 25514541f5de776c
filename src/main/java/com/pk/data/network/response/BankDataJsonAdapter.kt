/*
 * Maps a JSON object with "code", "name" and "branch" keys to a BankData and back, with the
 * "branch" array becoming the branches list. fromJson reads the keys in any order and collects
 * every null or absent field into one error set. It builds the object only when that set is empty.
 * toJson writes the three keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class BankDataJsonAdapter(moshi: Moshi) : JsonAdapter<BankData>() {
    /**
     * selectName returns indices 0, 1 and 2 for these keys, which map to the when branches below;
     * any other key yields -1 and is skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "branch")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "code")

    /**
     * Resolved from Moshi for the parameterized type List<BankBranchData>, so each array element
     * goes through whatever adapter Moshi supplies for BankBranchData.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<BankBranchData>> =
        moshi.adapter<List<BankBranchData>>(Types.newParameterizedType(List::class.java,
        BankBranchData::class.java), emptySet(), "branches")

    override fun fromJson(reader: JsonReader): BankData {
        // Errors are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var code: String? = null
        var name: String? = null
        var branches: List<BankBranchData>? = null
        var codeWasNull = false
        var nameWasNull = false
        var branchesWereNull = false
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
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        // The error helpers take the Kotlin property name first and the JSON key
                        // second, and the two differ only for this field.
                        errors = UnexpectedNullErrors.add("branches", "branch", reader, errors)
                        branchesWereNull = true
                    } else {
                        branches = value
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
        // Example: {"code":"a","name":"b"} passes the two checks above and fails here, so the
        // exception carries only the missing branch error.
        if (!branchesWereNull && branches == null) {
            errors = MissingPropertyErrors.add("branches", "branch", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Built only after the error set is empty, which guarantees that all three locals hold
        // non-null values; a key repeated with non-null values keeps the last one.
        return BankData(
            code = code!!,
            name = name!!,
            branches = branches!!
        )
    }

    override fun toJson(writer: JsonWriter, value: BankData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
            stringAdapter.toJson(writer, value.code)
        writer.name("name")
            stringAdapter.toJson(writer, value.name)
        writer.name("branch")
            listOfNullableEAdapter.toJson(writer, value.branches)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BankData").append(')')
    }
}
