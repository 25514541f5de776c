/*
 * Reads and writes ApiDataList, an object whose one required key, list, holds items of the single
 * type argument. fromJson skips unknown keys, records a null list or a missing list key as an
 * error, and throws all errors together after the object ends. toJson writes only the list key.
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

class ApiDataListJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ApiDataList<T>>() {
    /**
     * Index 0 is the only matched key; selectName returns -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfNullableEAdapter: JsonAdapter<List<T>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, types[0]),
        emptySet(),
        "list"
    )

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    override fun fromJson(reader: JsonReader): ApiDataList<T> {
        // Problems are collected and reported together once the whole object has been read
        var errors: Set<String?> = emptySet()
        var list: List<T>? = null
        // Marks an explicit null that was already reported, so the missing-property check after
        // the loop does not add a second error.
        var listWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("list", "list", reader).message
                        listWasNull = true
                    } else {
                        list = value
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"items":[]} arrives here with list null and listWasNull false, which gives the
        // missing-property error.
        if (list == null && !listWasNull) {
            errors = errors + Util.missingProperty("list", "list", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // list is non-null here, because every path that leaves it null added an error that threw
        // above.
        return ApiDataList(
            list = list!!,
        )
    }

    /**
     * A null response throws, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, response: ApiDataList<T>?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("list")
        listOfNullableEAdapter.toJson(writer, response.list)
        writer.endObject()
    }

    override fun toString(): String = String.format("GeneratedJsonAdapter(%s)", "ApiDataList")
}
